/*
 * Ties a legacy Camera to a SurfaceHolder: the front camera opens and previews when the surface is
 * created. It is stopped and released when the surface is destroyed or releaseCamera is called,
 * and a second release does nothing because the field is nulled.
 */
package com.melsatix.mycls.utils.clscamera;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 学生端摄像头预览：SurfaceView创建时打开前置摄像头并预览，releaseCamera关闭
 */
public class SurfaceViewStuCallback implements SurfaceHolder.Callback {
    private static final String TAG = "onPreviewFrame";
    private Camera camera;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open throws a RuntimeException when the camera is busy or absent; the catch
            // then releases whatever was opened, so the field ends up null.
            camera = Camera.open(frontCameraId());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        // With no front-facing camera, the first camera, id 0, is used.
        return 0;
    }
}
