/*
 * Declares the Retrofit endpoints for feedback: the feedback type list, a paged feedback list, one
 * feedback's details, submitting feedback on answers, and the child-question details for an
 * answer. Each method is a POST whose path Retrofit resolves against its base URL. Each returns an
 * RxJava Observable of BaseResponse, so results can be routed by code through an observer such as
 * ApiDisposableObserver.
 */
package com.synetor.patriarch31.service;

import com.synetor.patriarch31.entity.FeedbackDetailsEntity;
import com.synetor.patriarch31.entity.FeedbackEntity;
import com.synetor.patriarch31.entity.FeedbackTypeEntity;
import com.synetor.patriarch31.entity.QuestionDetailByAnswerIDEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiFeedbackService {

    /**
     * Description:获取反馈类型列表
     */
    @POST("Feedback/GetFeedbackTypeList")
    Observable<BaseResponse<List<FeedbackTypeEntity>>> getFeedbackTypeList();


    /**
     * Description:获取反馈问题列表
     */
    @FormUrlEncoded
    @POST("Feedback/GetFeedbackList")
    Observable<BaseResponse<List<FeedbackEntity>>> getFeedbackList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Description:获取反馈问题详情
     */
    @FormUrlEncoded
    @POST("Feedback/GetFeedbackDetail")
    Observable<BaseResponse<FeedbackDetailsEntity>> getFeedbackDetails(@Field("id") int id);

    /**
     * Description:提交错题反馈
     *
     * @param answerIds       答题ID
     * @param feedbackTypeId  反馈问题ID
     * @param feedbackContent 反馈问题内容
     */
    @FormUrlEncoded
    @POST("Feedback/AddFeedback")
    Observable<BaseResponse<Object>> feedbackCorrectWrong(@Field("answerIds") String answerIds, @Field("feedbackTypeId") String feedbackTypeId, @Field("feedbackContent") String feedbackContent);

    /**
     * Sends a single answerId form field and expects the reply data to be a list of child-question
     * details.
     */
    @FormUrlEncoded
    @POST("Feedback/GetChildQuestionDetail")
    Observable<BaseResponse<List<QuestionDetailByAnswerIDEntity>>> getChildQuestionDetail(@Field("answerId") String answerId);
}
