// Stand-in for the whiteboard SDK's FileIOUtils (plain stand-in): reads a whole file as text,
// null when it cannot be read.
package com.tencent.boardsdk.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class FileIOUtils {
    public static String readFile2String(File file, String charsetName) {
        try {
            return new String(Files.readAllBytes(file.toPath()), Charset.forName(charsetName));
        } catch (IOException e) {
            return null;
        }
    }
}
