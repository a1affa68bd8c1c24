/*
 * Declares the Retrofit endpoints for class questions: posting one, fetching one by id, and
 * listing them a page at a time with a keyword filter, each returning a cold Observable of
 * BaseResponse.
 */
package com.synetor.patriarch31.service;

import com.synetor.patriarch31.entity.QuestionEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method posts form fields named by its Field annotations. A null keywords, title, content or
 * images String is left out of the form, while classId, questionId, page and pageSize are always
 * sent.
 */
public interface QuestionApiService {
    /**
     * 发表课堂提问
     *
     * @param classId
     * @param title
     * @param content
     * @param images
     * @return
     */
    @FormUrlEncoded
    @POST("Question/Add")
    Observable<BaseResponse<QuestionEntity>> questionAdd(@Field("classId") int classId, @Field("title") String title,
                                                         @Field("content") String content, @Field("images") String images);

    /**
     * 获取课堂提问详情
     *
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("Question/Info")
    Observable<BaseResponse<QuestionEntity>> questionInfo(@Field("questionId") int questionId);

    /**
     * 获取课堂提问列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("Question/List")
    Observable<BaseResponse<List<QuestionEntity>>> questionList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("keywords") String keywords);


}
