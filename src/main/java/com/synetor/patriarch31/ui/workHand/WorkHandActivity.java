/*
 * Screen for submitting homework pages: it reads a templateId from the launching intent, hands it
 * to WorkHandVM, shows a loading view and asks the view model to fetch the detail. It observes two
 * of the view model's single-shot events: one opens a gallery picker whose result returns under
 * request code 188 and is forwarded to the view model for upload, the other opens a full-screen
 * viewer over all uploaded page images. On start it also requests the camera and storage
 * permissions that are not yet granted.
 */
package com.synetor.patriarch31.ui.workHand;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import cc.shinichi.library.ImagePreview;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.QRCodeDecoder;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWorkHandBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WorkHandActivity extends BaseActivity<ActivityWorkHandBinding, WorkHandVM> {

    private String templateId;
    private static String APPKEY = "YOUR_APP_KEY";

    int MY_PERMISSIONS_REQUEST_CAMERA = 2002;

    @Override
    public void initParam() {
        // Null when the intent carries no such extra; requestData then shows the error view
        // instead of sending a request.
        templateId = getIntent().getStringExtra("templateId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work_hand;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // The templateId must reach the view model before requestData runs, because requestData
        // refuses an empty one.
        viewModel.setParam(templateId);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.llContent);
        // The loading view goes up before the request starts, so it covers llContent while the
        // detail request is in flight.
        getViewHelper().showLoadingView();
        viewModel.requestData();
        checkCameraPersimion();
    }

    @Override
    public void initViewObservable() {
        viewModel.scanLiveData.observe(this, pictureMap -> {
                // Gallery only with the camera entry off and no compression; 188 is the request
                // code WorkHandVM.onActivityResult checks, and it uploads just the first picked
                // path.
                PictureSelector.create(WorkHandActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_style)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .compress(false)
                        .glideOverride(160, 160)
                        .isGif(false)
                        .openClickSound(false)
                        .forResult(188);
        });

        viewModel.imagePreviewLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // Rebuilt from the img rows on every event, so it reflects pages added, replaced
                // or deleted since the last preview; the add tile is skipped by its type.
                List<String> imageList = new ArrayList<>();
                for (MultiItemViewModel item : viewModel.observableList) {
                    String type = (String) item.getItemType();
                    if (WorkHandVM.MultiRecycleType_img.equals(type)) {
                        imageList.add(((ItemWorkHandAlreadyUploadVM)item).entity.get().getImagePath());
                    }
                }
                // The position posted by a row is its index in observableList and is passed to
                // setIndex unchanged; with no img rows nothing opens.
                if (imageList.size()>0) {
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            .setIndex(position)
                            .setImageList(imageList)
                            .setShowDownButton(false)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry re-sends only the detail request, after the base class's own retry handling has
        // run.
        viewModel.requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; WorkHandVM itself keeps only RESULT_OK with request code 188.
        viewModel.onActivityResult(requestCode,resultCode,data);
    }

    //权限
    public void checkCameraPersimion() {
        // Collects only the permissions not yet granted, so the system dialog asks for just those;
        // when both are already granted the granted hook runs at once.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionList.size() != 0) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            onCameraPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // Only grantResults[0] decides, so when both permissions were requested the outcome
            // follows the camera's result, which was added first.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCameraPermissionGranted();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
        // The base class is called for every request code, not just the camera one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onCameraPermissionGranted() {
    }


    public void parsePhoto(String path) {
        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                // Decoding runs on the AsyncTask background thread and reads the captured path
                // parameter.
                return QRCodeDecoder.syncDecodeQRCode(path);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // A null decode result is treated as failure; otherwise the decoded text is shown
                // in a toast on the main thread.
                if (result == null) {
                    ToastUtils.showShort("图片获取失败,请重试");
                } else {
                    ToastUtils.showShort("识别出图片二维码/条码，内容为:" + result);
                }
            }
        };
        task.execute(path);
    }

}
