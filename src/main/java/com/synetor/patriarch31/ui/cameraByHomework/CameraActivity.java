/*
 * Opens the system camera and saves the returned picture as a JPEG in the app cache. It then hands
 * the file's path, width and height back to the caller. onCreate starts the capture once, and
 * onActivityResult saves the picture, sets RESULT_OK after writing the file and always finishes. A
 * cancelled capture or a missing bitmap leaves the result unset, so the caller receives
 * RESULT_CANCELED.
 */
package com.synetor.patriarch31.ui.cameraByHomework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：拍作业照片，把照片存到缓存目录后返回它的路径和宽高
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the capture is already pending and its result reaches this new
        // instance, so starting the camera again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app can handle the capture intent, so the activity closes at once with no result.
        if (intent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera returns only a small bitmap under the "data" extra, so
        // the saved file is that reduced image.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap != null) {
            // The millisecond timestamp gives each capture its own file name in the cache
            // directory.
            File file = new File(getCacheDir(), "homework_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 90 out of 100; the width and height extras are the bitmap's own pixel
                // size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                Intent result = new Intent();
                result.putExtra("IMG_PATH", file.getAbsolutePath());
                result.putExtra("PIC_WIDTH", bitmap.getWidth());
                result.putExtra("PIC_HEIGHT", bitmap.getHeight());
                setResult(RESULT_OK, result);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
