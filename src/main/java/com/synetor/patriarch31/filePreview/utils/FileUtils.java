/*
 * Static helpers for the preview feature: emptying a directory tree, extracting a zip archive into
 * a target directory, copying an asset to a file, checking that the plugin files exist,
 * classifying a path by document extension, and opening a file in another app. Zip extraction
 * checks each entry against the target directory through isInsideDir before anything is written.
 * openFileWithThirdApp builds a FileProvider URI and takes the intent's MIME type from
 * getMimeType. Extraction and copying catch their exceptions and print them, so callers get no
 * signal of failure or partial output.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    public static final String TAG = "FileUtils";

    /**
     * 清空目录文件
     * @param file 目录路径
     */
    public static void clearDir(File file)
    {
        // Null, missing or non-directory input does nothing. Only contents are removed: files are
        // deleted and subdirectories are emptied recursively, but the directory itself and each
        // emptied subdirectory stay in place.
        if(file!=null&& file.exists()&&file.isDirectory())
        {
            File[] files=file.listFiles();
            // listFiles returns null on an I/O error, so this guard keeps the loop from failing.
            if(files==null)
                return;
            for(File f:files)
            {
                if (f.isFile())
                    FileUtils.deleteFile(f);
                else if(f.isDirectory())
                    FileUtils.clearDir(f);
            }
        }

    }

    /**
     * 删除文件
     * @param file 文件路径
     */
    public static void deleteFile(File file)
    {
        // The delete result is only logged; the caller is not told about a failure.
        boolean result=file.delete();
        Log.d(TAG,"deleteFile: "+result);
    }

    /**
     * 解压文件
     * @param filePath 要解压文件路径
     * @param targetPath 解压后文件目录
     */
    public static void compressFile(String filePath, String targetPath)
    {
        try {
            final byte buffer[]=new byte[1024];
            // One stream serves two purposes: getNextEntry moves to the next entry, and read then
            // returns that entry's bytes, so each entry must be fully read before advancing.
            final ZipInputStream zipIn=new ZipInputStream(new FileInputStream(filePath));//读取压缩包内容流
            final File targetDir=new File(targetPath+File.separator);
            ZipEntry zip;//读取每一个zip包内东西
            while ((zip=zipIn.getNextEntry())!=null)
            {
                String name=zip.getName();//获取name;
                if(zip.isDirectory())
                {
                    // Directory entry names end with "/", e.g. "docs/" becomes "docs" before the
                    // folder path is built.
                    name=name.substring(0,name.length()-1);
                    final File folder=new File(targetPath+File.separator+name);
                    // Entries whose canonical path falls outside targetDir, such as "../x", are
                    // skipped with a warning.
                    if(!isInsideDir(targetDir,folder))
                    {
                        Log.w(TAG,"compressFile: skip entry "+zip.getName());
                        continue;
                    }
                    // mkdirs returns false when the folder already exists; this is only logged.
                    boolean result=folder.mkdirs();
                    Log.d(TAG,"compressFile: "+result);
                }
                else
                {
                    // No parent folder is created here, so a file entry needs its directory to
                    // exist already, for example from an earlier directory entry; otherwise
                    // createNewFile throws and the catch ends the whole extraction.
                    File file=new File(targetPath+File.separator+name);
                    if(!isInsideDir(targetDir,file))
                    {
                        Log.w(TAG,"compressFile: skip entry "+zip.getName());
                        continue;
                    }
                    // createNewFile returns false for an existing file, and the stream below then
                    // overwrites it.
                    boolean result=file.createNewFile();
                    Log.d(TAG,"compressFile: "+result);
                    FileOutputStream outputStream=new FileOutputStream(file);
                    int len=0;
                    // read returns -1 at the end of the current entry, not the archive, so this
                    // copies exactly one entry.
                    while ((len=zipIn.read(buffer))!=-1)
                    {
                        outputStream.write(buffer,0,len);

                    }
                    outputStream.close();
                }
            }
            zipIn.close();

        }catch (Exception e)
        {
            // Any exception stops extraction at the current entry; files written before it remain.
            e.printStackTrace();
        }
    }
    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * stops a sibling such as "/data/out2" from matching the prefix "/data/out".
     * getCanonicalPath's IOException propagates to compressFile's catch.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException
    {
        String dirPath=dir.getCanonicalPath();
        if(!dirPath.endsWith(File.separator))
            dirPath=dirPath+File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }
    /**
     * Copies the asset at assetsPath byte for byte to the path desName, overwriting any existing
     * file; an IOException is printed and may leave a partial file.
     */
    public static void copyAssetsToFiles(Context context,String desName,String assetsPath)
    {
        try {
            final InputStream is=context.getAssets().open(assetsPath);
            final FileOutputStream fos=new FileOutputStream(desName);
            final byte[] bytes=new byte[1024];
            int num=0;
            while ((num=is.read(bytes))!=-1)
            {
                fos.write(bytes,0,num);
            }
            fos.flush();
            is.close();
            fos.close();
        }catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Returns true only when all seven listed files, two of them in a "64" subfolder, exist under
     * filesDir/office/plugins; the loop stops at the first missing one.
     */
    public static boolean canLoadCore(Context context)
    {
        final File filesDir=context.getFilesDir();
        String mPath=filesDir.getAbsolutePath();
        final String fineName=mPath+"/office/plugins";
        final String[] fileArray=new String[]{
                "PDFReader.jar",
                "DOCXReader.jar",
                "libmupdf.so",
                "PPTXReader.jar",
                "XLSXReader.jar",
                "64/PDFReader.jar",
                "64/libmupdf.so"
        };
        boolean isExistFine=true;
        for (String str : fileArray) {
            File file = new File(fineName + File.separator + str);
            if (!file.exists()) {
                isExistFine = false;
                break;
            }
        }
        return isExistFine;
    }
    /**
     * 检验是否为文档文件
     * @param path 文件路径
     * @return 如果是文档返回true
     */
    public static boolean isValid(String path)
    {
        // A path counts as a document when it ends with one of the seven extensions checked below,
        // ignoring case.
        return isWord(path)||isPdf(path)||isPpt(path)||isXls(path);
    }
    public static boolean isWord(String path)
    {
        if(path==null)
            return false;
        // Locale.ROOT keeps lowercasing independent of the device language, so "REPORT.DOCX"
        // matches under any locale.
        final String lowPath=path.toLowerCase(Locale.ROOT);
        return lowPath.endsWith(".doc")||lowPath.endsWith(".docx");
    }
    public static boolean isPdf(String path)
    {
        if(path==null)
            return false;
        final String lowPath=path.toLowerCase(Locale.ROOT);
        return lowPath.endsWith(".pdf");
    }
    public static boolean isPpt(String path)
    {
        if(path==null)
            return false;
        final String lowPath=path.toLowerCase(Locale.ROOT);
        return lowPath.endsWith(".ppt")||lowPath.endsWith(".pptx");
    }
    public static boolean isXls(String path)
    {
        if(path==null)
            return false;
        final String lowPath=path.toLowerCase(Locale.ROOT);
        return lowPath.endsWith(".xls")||lowPath.endsWith(".xlsx");
    }
    /**
     * Returns silently when the context or path is null or the file doesn't exist.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. If no app handles the
     * type, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public static void openFileWithThirdApp(Context context, String newFilePath)
    {
        if(context==null)
            return;
        if(newFilePath==null)
            return;
        final File file=new File(newFilePath);
        if(!file.exists())
            return;
        final Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FileProvider的authority为包名加".fileprovider"
        final Uri fileUri= FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider",file);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri,getMimeType(newFilePath));
        context.startActivity(intent);
    }
    private static String getMimeType(String filePath) {
        String mime = "*/*";
        final int dotIndex = filePath.lastIndexOf(".");
        if(dotIndex<0) {
            return mime;
        }
        final String fileType = filePath.substring(dotIndex + 1);
       mime = switch (fileType) {
            case "pdf" -> "application/pdf";//PDF
            case "ppt" -> "application/vnd.ms-powerpoint";//PPT
            case "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation";//PPTX
            case "doc" -> "application/msword";//WORD
            case "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document";//WORDX
            case "xls" -> "application/vnd.ms-excel";//EXCEL
            case "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";//EXCELX
            case "txt" -> "text/plain";//TXT
            case "gif" -> "image/gif";//GIF
            case "jpg", "jpeg" -> "image/jpeg";//JPG
            case "png" -> "image/png";//PNG
            case "bmp" -> "image/bmp";//BMP
            case "apk" -> "application/vnd.android.package-archive";//APK
            case "mp4" -> "video/mp4";
            case "avi" -> "video/x-msvideo";//AVI
            case "rmvb" -> "application/vnd.rn-realmedia-vbr";//RMVB
            case "mkv" -> "video/x-matroska";//mkv
            case "wmv" -> "video/x-ms-wmv";//wmv
            case "3gp" -> "video/3gpp";//3gp
            case "mp3" -> "audio/mpeg";//mp3
            case "flv" -> "video/x-flv";//flv
            case "rm" -> "application/vnd.rn-realmedia";//rm
            case "html" -> "text/html";//html
            default -> mime;
        };
        return mime;
    }
}
