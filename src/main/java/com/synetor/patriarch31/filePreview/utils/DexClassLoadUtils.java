/*
 * Owns the reader plugins for the app as a lazily created singleton. loadCore either builds the
 * loaders at once or first runs unzipFiles through ThreadUtils. unzipFiles rebuilds files/office,
 * copies the bundled filereader.zip there, extracts it into office/plugins, then builds one
 * DexClassLoader each for PDF, DOCX, XLSX and PPTX. openFile picks a loader by file type and wraps
 * the reader class in a FilePreviewHelper. It keeps that helper so toFinish can end the current
 * preview. When a file cannot be shown, addView puts a centred grey message in the container.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.filePreview.interfaces.impl.ResultCallbackImpl;
import com.synetor.patriarch31.filePreview.interfaces.impl.RunnableImpl;

import dalvik.system.DexClassLoader;

import java.io.File;

public class DexClassLoadUtils {

    /**
     * Each loader stays null until initDexClassLoaders runs, and the open methods return without
     * drawing while their loader is null.
     */
    private DexClassLoader pdfDexClassLoader = null;
    private DexClassLoader docxDexClassLoader = null;
    private DexClassLoader xlsxClassLoader = null;
    private DexClassLoader pptxDexClassLoader = null;
    /**
     * Only the helper of the most recently opened file is kept, because each open replaces it, so
     * toFinish reaches only that reader.
     */
    private FilePreviewHelper helper = null;
    //单例
    private static DexClassLoadUtils instance;

    private DexClassLoadUtils() {
    }

    public static DexClassLoadUtils getInstance() {
        // Created on the first call and then reused, so loaders built once at start-up serve every
        // later openFile.
        if (instance == null) {
            instance = new DexClassLoadUtils();
        }
        return instance;
    }


    /**
     * 加载JAR
     */
    public void loadCore(Context context,ResultCallbackImpl callback) {
        //判断文件是否有拷贝完成，如果已经拷贝完成，就直接加载，没有完成的话就做拷贝
        if (!FileUtils.canLoadCore(context)) {
            //拷贝文件
            LogUtils.d("开始拷贝文件，把assets文件夹下的文件拷贝到files文件夹下");
            // The copy and extraction go through ThreadUtils rather than running here, and the
            // loaders are then built on whichever thread runs unzipFiles.
            ThreadUtils.execute(new RunnableImpl(context,this,callback));
        } else {
            //加载dex文件
            initDexClassLoaders(context, callback);
        }
    }

    /**
     * 初始化 拷贝文件
     * @param context c
     * @param resultCallback c
     */
    public void unzipFiles(Context context, ResultCallbackImpl resultCallback){
        if (context == null) {
            resultCallback.onError("context is null");
            return ;
        }

        try{
            //清空office文件夹
            FileUtils.clearDir(new File(context.getFilesDir().getAbsolutePath()+"/office/"));
            //在files文件夹下创建文件夹so
            String soZipFile = context.getFilesDir() + "/office/so/filereader.zip";
            File soFile = new File(context.getFilesDir().getAbsolutePath() + "/office/so/");
            if (!soFile.exists()) {
                boolean mkdirs = soFile.mkdirs();
                LogUtils.d("创建files/office/so文件，mkdirs: " + mkdirs);
            }
            //拷贝zip文件到files目录
            FileUtils.copyAssetsToFiles(context, soZipFile, "filereader.zip");

            //解压压缩文件
            FileUtils.compressFile(soZipFile, context.getFilesDir().getAbsolutePath() + "/office/plugins/");

            //删除压缩文件
            FileUtils.deleteFile(new File(soZipFile));

            //加载dex文件
            initDexClassLoaders(context, resultCallback);
        }catch (Exception e){
            e.printStackTrace();
            // Any exception from clearing, copying, extracting or building the loaders is reported
            // through the callback instead of being thrown.
            resultCallback.onError(e.getMessage());
        }
    }

    public boolean is64Bit() {
        // Process bitness picks the PDF plugin variant: a 64-bit process uses the jar and library
        // folder under plugins/64/, while the other three formats have one jar for both.
        return android.os.Process.is64Bit();
    }

    //解压成功，加载插件 读取各Reader包下面的.class文件
    public void initDexClassLoaders(Context context,ResultCallbackImpl resultCallback) {
        if (context == null) {
            resultCallback.onError("context is null");
            return ;
        }
        LogUtils.d("文件已经拷贝完成，开始加载dex文件");

        // Each loader uses the app class loader as its parent. Classes the plugin shares with the
        // app, such as the listener interface that FilePreviewHelper passes in, therefore resolve
        // to the same types on both sides.
        String curPath = context.getFilesDir().getAbsolutePath() + "/office/plugins/";
        // A loader is only created while it is still null, so a second call reuses the existing
        // loaders and reports success again.
        if (pdfDexClassLoader == null) {
            if (is64Bit()) {
                pdfDexClassLoader = new DexClassLoader(curPath + "64/PDFReader.jar", curPath, null, context.getClassLoader());
                LogUtils.d("加载64位PDFReader.jar文件完成");
            } else {
                pdfDexClassLoader = new DexClassLoader(curPath + "PDFReader.jar", curPath, null, context.getClassLoader());
                LogUtils.d("加载PDFReader.jar文件完成");
            }
        }
        if (docxDexClassLoader == null) {
            docxDexClassLoader = new DexClassLoader(curPath + "DOCXReader.jar", curPath, null, context.getClassLoader());
            LogUtils.d("加载DOCXReader.jar文件完成");
        }
        if (xlsxClassLoader == null) {
            xlsxClassLoader = new DexClassLoader(curPath + "XLSXReader.jar", curPath, null, context.getClassLoader());
            LogUtils.d("加载XLSXReader.jar文件完成");
        }
        if (pptxDexClassLoader == null) {
            pptxDexClassLoader = new DexClassLoader(curPath + "PPTXReader.jar", curPath, null, context.getClassLoader());
            LogUtils.d("加载PPTXReader.jar文件完成");
        }

        // Success is reported once all four loaders exist, and nothing here checks that a reader
        // class can actually be loaded.
        resultCallback.onSuccess();
        LogUtils.d("加载dex文件完成");

    }


    public void toFinish() {
        if (helper != null) {
            helper.toFinish();
        }
    }

    //打开某个路径下的文件
    public void openFile(Activity context,String filePath,FrameLayout frameLayout) {

        // A missing path and a directory each get their own message. Only a real file clears the
        // container and is routed by type.
        File file = new File(filePath);
        if (!file.exists()){
            addView(context,frameLayout,context.getString(R.string.fil_preview_error_text_3));
            return ;
        }
        if (!file.isFile()){
            addView(context,frameLayout,context.getString(R.string.fil_preview_error_text_4));
            return ;
        }
        frameLayout.removeAllViews();

        // Files that isValid rejects, and valid files of no known type, both go to an external
        // app. The checks run PDF, PPT, Word, then Excel, so the first match wins.
        if (FileUtils.isValid(filePath)) {
            //pdf
            boolean isPdf = FileUtils.isPdf(filePath);
            //ppt
            boolean isPpt = FileUtils.isPpt(filePath);
            //word
            boolean isWord = FileUtils.isWord(filePath);
            //excel
            boolean isXls = FileUtils.isXls(filePath);
            if (isPdf){
                //文档预览
                openPdf(context,filePath, frameLayout);
            }else if (isPpt){
                openPpt(context,filePath,frameLayout);
            }else if (isWord){
                openDocx(context,filePath, frameLayout);
            } else if (isXls) {
                openXlsx(context,filePath, frameLayout);
            }else {
                //可以被三方app打开的文件
                openFileWithThirdApp(context,filePath, frameLayout);
            }
        }else {
            //第三方应用打开
            openFileWithThirdApp(context,filePath, frameLayout);
        }
    }

    /**
     * The external app is launched, and the container also shows a note so the embedded area is
     * not left blank.
     */
    private void openFileWithThirdApp(Activity activity,String filePath, FrameLayout frameLayout) {
        //没有支持内部预览
        FileUtils.openFileWithThirdApp(activity,filePath);
        //显示信息
        addView(activity,frameLayout,activity.getString(R.string.fil_preview_error_text_2));
    }

    private void openPpt(Activity activity,String filePath,FrameLayout rootView){
        if (pptxDexClassLoader == null) {
            return;
        }
        try {
            String curPath = activity.getFilesDir().getAbsolutePath() + "/office/plugins/";

            // The stored helper is replaced before any step that can fail, so toFinish targets
            // this reader even if opening it throws.
            helper = getHelper(activity,rootView,filePath,pptxDexClassLoader,"com.PPTXReader.PPTXReader");

            helper.setActivity(activity);
            helper.setLibsPath(activity);
            helper.setRootView(rootView);
            helper.openBook(filePath, curPath);
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection or reader failure replaces the container's contents with the generic
            // error text.
            addView(activity,rootView, activity.getString(R.string.fil_preview_error_text_1));
        }
    }

    /**
     * Building a helper loads the class and creates the reader instance at once. The constructor
     * swallows errors there, so they surface later as exceptions from the setter calls.
     */
    private FilePreviewHelper getHelper(Activity activity,FrameLayout rootView,String filePath, DexClassLoader localDexClassLoader, String className){
        return new FilePreviewHelper(activity,localDexClassLoader,rootView,className,filePath);
    }

    //xlsx
    private void openXlsx(Activity activity,String filePath,FrameLayout rootView){
        if (xlsxClassLoader == null) {
            return;
        }

        try {
            String curPath = activity.getFilesDir().getAbsolutePath() + "/office/plugins/";

            helper = getHelper(activity,rootView,filePath,xlsxClassLoader,"com.XLSXReader.XLSXReader");

            helper.setActivity(activity);
            helper.setLibsPath(activity);
            helper.setRootView(rootView);
            helper.openBook(filePath, curPath);
        } catch (Exception e) {
            e.printStackTrace();
            addView(activity,rootView, activity.getString(R.string.fil_preview_error_text_1));
        }

    }
    //docx
    public void openDocx(Activity activity,String filePath,FrameLayout rootView) {
        if (docxDexClassLoader == null) {
            return;
        }

        try {
            String curPath = activity.getFilesDir().getAbsolutePath() + "/office/plugins/";

            helper = getHelper(activity,rootView,filePath,docxDexClassLoader,"com.DOCXReader.DocxReader");

            helper.setActivity(activity);
            helper.setLibsPath(activity);
            helper.setRootView(rootView);
            helper.openBook(filePath, curPath);

        } catch (Exception e) {
            e.printStackTrace();
            addView(activity,rootView, activity.getString(R.string.fil_preview_error_text_1));
        }
    }


    //pdf
    public void openPdf(Activity activity,String filePath,FrameLayout rootView) {

        if (pdfDexClassLoader == null) {
            return;
        }

        try {
            String curPath = activity.getFilesDir().getAbsolutePath() + "/office/plugins/";
            String tempPath = activity.getFilesDir().getAbsolutePath() + "/office/temp/";

            // PDF differs from the other readers: on a 64-bit process it points at plugins/64/ and
            // passes explicit library and temp paths. That same folder is also the second openBook
            // argument.
            if (is64Bit()) {
                curPath = curPath + "64/";
            }
            //创建pdf文件pdfImpl实例
            helper = getHelper(activity,rootView,filePath,pdfDexClassLoader,"com.Reader.PDFReader");

            helper.setActivity(activity);
            helper.setLibsPath(curPath,tempPath);
            helper.setRootView(rootView);
            helper.openBook(filePath, curPath);
        } catch (Exception e) {
            e.printStackTrace();
            addView(activity,rootView, activity.getString(R.string.fil_preview_error_text_1));
        }
    }

    /**
     * Used for every error and notice state. It clears the container first so a message never sits
     * over an earlier reader view, and any Throwable is only printed.
     */
    public void addView(Context context, FrameLayout rootView, String text) {
        try {
            rootView.removeAllViews();
            TextView textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(20.0F);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setText(text);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            rootView.addView(textView, layoutParams);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }
}
