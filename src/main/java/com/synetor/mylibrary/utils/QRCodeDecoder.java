/*
 * Finds and reads a barcode or QR code in an image file, returning its text or null.
 * getDecodeAbleBitmap loads the file scaled down so its long side fits MAX_SIDE. syncDecodeQRCode
 * turns those pixels into a luminance source and runs a MultiFormatReader with the shared HINTS;
 * if that fails, it tries once more on the inverted image. HINTS is filled once in the static
 * block and only read afterwards, so every call shares the same settings.
 */
package com.synetor.mylibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 识别图片里的二维码/条码（zxing）。耗时，在子线程调用
 */
public class QRCodeDecoder {
    private static final int MAX_SIDE = 1024;
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Limits the search to these seven formats and asks for the slower, more thorough search;
        // both decode attempts use this same map.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.DATA_MATRIX);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * @param picturePath 图片路径
     * @return 识别出的内容，识别不到返回 null
     */
    public static String syncDecodeQRCode(String picturePath) {
        Bitmap bitmap = getDecodeAbleBitmap(picturePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The downsampling keeps this ARGB copy bounded; a 1024 by 768 bitmap needs 786432 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // The same reader serves the first attempt and the inverted retry.
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (Exception e) {
            try {
                // a light code on a dark ground
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source.invert())), HINTS);
                return result.getText();
            } catch (Exception e1) {
                return null;
            }
        }
    }

    /**
     * 读图，长边缩到 MAX_SIDE 以内
     */
    private static Bitmap getDecodeAbleBitmap(String picturePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            int sampleSize = 1;
            // The sample size doubles until the long side fits. For 4000 by 3000 the long side
            // goes 4000, 2000, then 1000 at size 4. Exactly 2048 stops at size 2, since 1024 is
            // not greater than MAX_SIDE.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            // This second pass decodes the pixels for real. It returns null for a file it can't
            // read, and syncDecodeQRCode turns that into a null result.
            return BitmapFactory.decodeFile(picturePath, options);
        } catch (Exception e) {
            return null;
        }
    }
}
