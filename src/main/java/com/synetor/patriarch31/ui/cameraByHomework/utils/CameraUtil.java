/*
 * Lazily created shared helper that opens the capture screen for a given activity.
 */
package com.synetor.patriarch31.ui.cameraByHomework.utils;

import android.app.Activity;
import android.content.Intent;

import com.synetor.patriarch31.ui.cameraByHomework.CameraActivity;

/**
 * 描述：拍作业照片，结果以 requestCode 0 返回，带 IMG_PATH、PIC_WIDTH、PIC_HEIGHT
 */
public class CameraUtil {
    private static CameraUtil instance;

    public static CameraUtil getInstance() {
        if (instance == null) {
            instance = new CameraUtil();
        }
        return instance;
    }

    public void camera(Activity activity) {
        // The caller's onActivityResult receives request code 0, so that activity must not use 0
        // for another request.
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), 0);
    }
}
