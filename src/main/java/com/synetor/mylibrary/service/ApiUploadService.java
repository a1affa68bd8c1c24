/*
 * Declares the one multipart upload call: all parts of the list go in a single POST to
 * UploadImage, and the reply wraps a list of UploadImgEntity.
 */
package com.synetor.mylibrary.service;

import com.synetor.mylibrary.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片上传接口（URLConstant.URL_BASE_IMG），按上传顺序返回每张图片的地址
 */
public interface ApiUploadService {

    @Multipart
    @POST("UploadImage")
    Observable<BaseResponse<List<UploadImgEntity>>> uploadImg(@Part List<MultipartBody.Part> files);
}
