/*
 * Reads a whole file into one in-memory byte array, first checking that the path names an existing
 * regular file.
 */
package com.galrovex.uniplugin_soe.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SoeFileUtils {

    /**
     * 将文件读取为byte[]
     * @param filePath 文件绝对路径
     * @return byte[] 文件的二进制数据
     * @throws IOException 文件不存在或可读性问题
     */
    public static byte[] readFileToBytes(String filePath) throws IOException {
        File file = new File(filePath);
        // Missing paths and directories both fail here with IOException, before any stream is
        // opened.
        if (!file.exists() || !file.isFile()) {
            throw new IOException("文件不存在或不可读: " + filePath);
        }

        try (FileInputStream fis = new FileInputStream(file);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            // Copies in 8 KB chunks until read returns -1 at end of file; an empty file yields a
            // zero-length array.
            while ((bytesRead = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, bytesRead);
            }
            return bos.toByteArray();
        }
    }
}
