/*
 * Sets up the homework submission screen. initData installs the toolbar, has the view model set up
 * picture selection with arguments 2 and 2, then checks camera and external storage permissions.
 * Any missing permissions are requested together under one request code. onCameraPermissionGranted
 * runs at once when both are already held, or later from onRequestPermissionsResult once the grant
 * arrives. parsePhoto is separate from that flow: it decodes a QR code or barcode from an image
 * file on a background thread and shows the text in a toast.
 */
package com.synetor.patriarch31.ui.submitHomework;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.utils.QRCodeDecoder;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivitySubmitHomeworkBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SubmitHomeworkActivity extends BaseActivity<ActivitySubmitHomeworkBinding, SubmitHomeworkVM> {
    /**
     * Request code that onActivityResult matches against results from a started activity.
     */
    private static int IMAGE_SCANNER_CODE = 1001;
    private static String APPKEY="YOUR_APP_KEY";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_homework;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        //初始化toolbar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        //初始化图片选择
        viewModel.initPictureSelector(this, 2, 2);
        // Called on every initData, so permissions are checked again each time the screen is
        // created.
        checkCameraPersimion();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.scan.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first branch needs both a successful result and IMAGE_SCANNER_CODE, while a cancel
        // is matched for any request code.
        if(resultCode==RESULT_OK&&requestCode==IMAGE_SCANNER_CODE){

        }else if(resultCode==RESULT_CANCELED) {


        }
    }

    /**
     * One request code covers both the camera and the storage request, and
     * onRequestPermissionsResult compares against it to pick out this request's answer.
     */
    final int MY_PERMISSIONS_REQUEST_CAMERA = 2002;
    public void checkCameraPersimion(){
        // Collects only the permissions not yet granted, so the system dialog asks just for those.
        // If both are held the list stays empty and no request is made.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(SubmitHomeworkActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionList.size()!=0) {
            ActivityCompat.requestPermissions(SubmitHomeworkActivity.this,
                    permissionList.toArray(new String[permissionList.size()]),
                    MY_PERMISSIONS_REQUEST_CAMERA);
        }else{
            onCameraPermissionGranted();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults){
        switch (requestCode){
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // Only the first entry of grantResults decides the outcome, and that entry is the
                // camera when both permissions were requested. An empty array counts as denied and
                // shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    onCameraPermissionGranted();
                }else{
                    Toast.makeText(SubmitHomeworkActivity.this,"Permission Denied",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        // Every request code is passed on to the base class after this class's own handling.
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    public void onCameraPermissionGranted(){
    }

    /**
     * The anonymous task captures path, so doInBackground reads the captured value rather than the
     * argument given to execute.
     */
    public void parsePhoto(final String path) {
     new AsyncTask<String,Integer,String>() {
         @Override
         protected String doInBackground(String... params) {
             // Runs on a background thread, which keeps the image decoding off the main thread.
             return QRCodeDecoder.syncDecodeQRCode(path);
         }
         @Override
         protected void onPostExecute(String s) {
             super.onPostExecute(s);
             // onPostExecute runs on the main thread, where toasts can be shown. A null result
             // from the decoder shows a failure toast asking to retry; otherwise the decoded text
             // is appended to the message.
             if (s == null) {
                 ToastUtils.showShort("图片获取失败,请重试");
             } else {
                 ToastUtils.showShort("识别出图片二维码/条码，内容为:" + s);
             }
         }
     }.execute(path);
    }
}
