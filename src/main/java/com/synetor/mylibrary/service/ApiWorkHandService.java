package com.synetor.mylibrary.service;

import com.synetor.mylibrary.entity.WorkHandDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 手写作业接口（URLConstantWorkHand）
 */
public interface ApiWorkHandService {

    /**
     * 获取模版列表（待上传的作业）
     */
    @FormUrlEncoded
    @POST("GetTemplateList")
    Observable<BaseResponse<List<WorkHandDetailEntity>>> workWaitHandList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取模版
     */
    @FormUrlEncoded
    @POST("GetTemplateDetail")
    Observable<BaseResponse<WorkHandDetailEntity>> workWaitHandDetail(@Field("templateId") String templateId);

    /**
     * 删除图片
     */
    @FormUrlEncoded
    @POST("DeletePaperFile")
    Observable<BaseResponse<Object>> deletePaperFile(@Field("templateId") String templateId, @Field("page") String page);

    /**
     * 识别试卷，返回页码
     */
    @FormUrlEncoded
    @POST("DistinguishPaper")
    Observable<BaseResponse<Integer>> distinguishPaper(@Field("templateId") String templateId, @Field("imagePath") String imagePath);

    /**
     * 提交作业
     */
    @FormUrlEncoded
    @POST("SubmitWorkNew")
    Observable<BaseResponse<Object>> submitWork(@Field("templateId") String templateId);
}
