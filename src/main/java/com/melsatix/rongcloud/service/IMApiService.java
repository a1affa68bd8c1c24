/*
 * Describes the IM backend endpoints as Retrofit POST calls, each returning an RxJava Observable
 * of a BaseResponse wrapper. The methods that take arguments are form-encoded and send each
 * argument as a named form field such as imid, phone, rongGroupId or isMaster. The two methods
 * without arguments send no fields. Calls that return data are typed by entity, while the join,
 * join-status and mastery updates return a raw BaseResponse.
 */
package com.melsatix.rongcloud.service;

import com.melsatix.rongcloud.entity.AddressBookEntity;
import com.melsatix.rongcloud.entity.RongCloudUserInfoEntity;
import com.melsatix.rongcloud.entity.TeacherInfoByImidEntity;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.entity.TutorContentDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Callers get instances from IMRetrofitClient.getInstance().create, so each relative path here
 * resolves against that client's base URL.
 */
public interface IMApiService {
    //获取家长通讯录数据
    @POST("GetParentMailList")
    Observable<BaseResponse<List<AddressBookEntity>>> getParentMailList();

    //根据imid查询教师详细信息
    @FormUrlEncoded
    @POST("GetTeacherInfoByImid")
    Observable<BaseResponse<TeacherInfoByImidEntity>> GetTeacherInfoByImid(@Field("imid") String imid);

    //根据手机号获取老师信息
    @FormUrlEncoded
    @POST("GetTeacherInfoByPhone")
    Observable<BaseResponse<TeacherInfoEntity>> GetTeacherInfoByPhone(@Field("phone") String phone);

    //根据融云账号imid获取账号详细信息
    @FormUrlEncoded
    @POST("GetRongAccountInfo")
    Observable<BaseResponse<RongCloudUserInfoEntity>> getRongAccountInfo(@Field("imid") String imid);

    //加入融云群
    @FormUrlEncoded
    @POST("AddUserToRongGroup")
    Observable<BaseResponse> addUserToRongGroup(@Field("rongGroupId") String rongGroupId, @Field("rongGroupName")
            String rongGroupName);

    //获取融云token
    @POST("GetToken")
    Observable<BaseResponse<String>> getRongCloudToken();

    //更新入群状态
    @FormUrlEncoded
    @POST("UpdateJoinStatus")
    Observable<BaseResponse> updateJoinStatus(@Field("rongGroupId") String rongGroupId);

    //获取辅导详细信息
    @FormUrlEncoded
    @POST("GetTutorDetailInfo")
    Observable<BaseResponse<TutorContentDetailEntity>> TutorContentDetail(@Field("rongGroupId") String rongGroupId);

    //更新辅导是否掌握情况
    @FormUrlEncoded
    @POST("UpdateTutorMasterStatus")
    Observable<BaseResponse> UpdateTutorMasterStatus(@Field("rongGroupId") String rongGroupId, @Field("isMaster")
                                                     String isMaster);
}
