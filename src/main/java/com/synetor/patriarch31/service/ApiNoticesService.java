/*
 * Declares the Retrofit endpoints for parent notices: a paged notice list, marking one message
 * read, the unread count, and three External lookups keyed by a message id. Each is a POST, and
 * its reply arrives as a BaseResponse inside an RxJava Observable.
 */
package com.synetor.patriarch31.service;

import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.entity.NoticesListEntity;
import com.synetor.patriarch31.entity.NoticesUnreadCountEntity;
import com.synetor.patriarch31.entity.RankingLowEntity;
import com.synetor.patriarch31.entity.WrongRateHighEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * MineReadMessage returns a raw BaseResponse, so the type of its data is left unchecked for any
 * observer that reads it.
 */
public interface ApiNoticesService {
    /**
     * 家长消息列表
     */
    @FormUrlEncoded
    @POST("Mine/Notices")
    Observable<BaseResponse<List<NoticesListEntity>>> MineNotices(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 标记消息为已读
     */
    @FormUrlEncoded
    @POST("Mine/ReadMessage")
    Observable<BaseResponse> MineReadMessage(@Field("messageId") String messageId);

    /**
     * 获取未读消息数量信息
     */
    @POST("Mine/UnReadMessageCount")
    Observable<BaseResponse<NoticesUnreadCountEntity>> MineUnReadMessageCount();

    /**
     * 作答错题提高多少分信息
     */
    @FormUrlEncoded
    @POST("External/ChengJiErrorInfo")
    Observable<BaseResponse<ExternalChengJiErrorInfoEntity>> ChengJiErrorInfo(@Field("msgId") String msgId);

    /**
     * 获取错误率最高的章节信息
     */
    @FormUrlEncoded
    @POST("External/getCuoTiLvErrorInfo")
    Observable<BaseResponse<WrongRateHighEntity>> getCuoTiLvErrorInfo(@Field("msgId") String msgId);

    /**
     * Like the two External calls above it, this sends only msgId as a form field, and the reply
     * data is parsed as a RankingLowEntity.
     */
    @FormUrlEncoded
    @POST("External/getChengJiLast3Info")
    Observable<BaseResponse<RankingLowEntity>> getChengJiLast3Info(@Field("msgId") String msgId);
}
