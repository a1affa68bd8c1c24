/*
 * Issues the home-school network requests through the IMApiService Retrofit interface and hands
 * the results back. Each method builds the same RxJava chain: bind to the lifecycle provider of
 * the view model given to the constructor, apply the scheduler transformer, apply the exception
 * transformer, then subscribe with an ApiDisposableObserver. The address book and teacher lookups
 * pass the payload or the failure code straight to their listener. The token request has no
 * listener: it stores the token in the "patriarch31" preferences and then asks RongCloudUtils to
 * set the user info.
 */
package com.melsatix.rongcloud.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.melsatix.rongcloud.base.RongCloudUtils;
import com.melsatix.rongcloud.entity.AddressBookEntity;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.http.ApiDisposableObserver;
import com.melsatix.rongcloud.http.IMRetrofitClient;
import com.melsatix.rongcloud.model.HomeSchoolModel;
import com.melsatix.rongcloud.model.listener.AddressBookListListener;
import com.melsatix.rongcloud.model.listener.TeacherPhoneListener;
import com.melsatix.rongcloud.service.IMApiService;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeSchoolModelImpl implements HomeSchoolModel {

    /**
     * Supplies the lifecycle provider that each request binds to; each method calls
     * getLifecycleProvider on it, so it must be set before any request starts.
     */
    private BaseViewModel viewModel;

    public HomeSchoolModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getAddressBook(final AddressBookListListener listener) {
        // Results are forwarded with no checks, so an empty or null list reaches
        // addressBookListSuccess exactly as the observer delivers it.
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .getParentMailList()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<List<AddressBookEntity>>() {
            @Override
            public void onSuccess(List<AddressBookEntity> addressBookEntities, String message) {
                listener.addressBookListSuccess(addressBookEntities);
            }

            @Override
            public void onFail(int code) {
                listener.addressBookListFail(code);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getTeacherInfoByPhone(String phone, final TeacherPhoneListener listener) {
        // Same chain as the address book request; the phone string goes out as the form field
        // "phone".
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .GetTeacherInfoByPhone(phone)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<TeacherInfoEntity>() {
            @Override
            public void onSuccess(TeacherInfoEntity teacherInfoEntity, String message) {
                listener.getTeacherInfoSuccess(teacherInfoEntity);
            }

            @Override
            public void onFail(int code) {
                listener.getTeacherInfoFail(code);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getRongCloudToken() {
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .getRongCloudToken()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<String>() {
            @Override
            public void onSuccess(String token, String message) {
                // The token is written under "rongToken" before setRongCloudUserInfo is called, so
                // a read of that key inside the call sees the new value rather than the old one.
                SPUtils.getInstance("patriarch31").put("rongToken", token);
                RongCloudUtils.getInstance().setRongCloudUserInfo();
            }

            @Override
            public void onFail(int code) {
                // With no listener, the only feedback on failure is a short toast saying the token
                // could not be fetched, and the error code is dropped.
                ToastUtils.showShort("获取融云token失败!");
            }
        });
    }

}
