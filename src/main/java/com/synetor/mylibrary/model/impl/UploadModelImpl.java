/*
 * Uploads local images in one multipart request and hands the server's list, or a failure code, to
 * the listener. The call uses a newly built Retrofit without encryption and is bound to the view
 * model's lifecycle. It shows a progress dialog on subscribe, which is closed on completion or on
 * failure.
 */
package com.synetor.mylibrary.model.impl;

import android.annotation.SuppressLint;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.constant.URLConstant;
import com.synetor.mylibrary.entity.UploadImgEntity;
import com.synetor.mylibrary.http.BaseDisposableObserver;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.mylibrary.model.UploadModel;
import com.synetor.mylibrary.model.listener.UploadImgListener;
import com.synetor.mylibrary.service.ApiUploadService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：图片上传实现类，一次请求上传全部图片，结果按上传顺序返回
 */
public class UploadModelImpl implements UploadModel {

    /**
     * Supplies the lifecycle the request is bound to and the dialog shown while uploading.
     */
    private BaseViewModel viewModel;

    public UploadModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void uploadImg(List<String> imgPaths, final UploadImgListener listener) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each path becomes a part named file that carries the file's own name. The file is read
        // only when the request body is written, so a missing file fails during the request.
        for (String path : imgPaths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // 文件流不经过EncryptInterceptor
        RetrofitClient.createRetrofit(RetrofitClient.baseUrl(URLConstant.URL_BASE_IMG), false)
                .create(ApiUploadService.class)
                .uploadImg(parts)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("正在上传...");
                    }
                })
                .subscribe(new BaseDisposableObserver<List<UploadImgEntity>>() {
                    @Override
                    public void onSuccess(List<UploadImgEntity> list, String msg) {
                        // The dialog is closed in onComplete, not here.
                        listener.uploadImgSuccess(list);
                    }

                    @Override
                    public void onFail(int code) {
                        listener.uploadImgFail(code);
                        // Closes the dialog here as well, since a stream that ends in error gets
                        // no onComplete.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }
}
