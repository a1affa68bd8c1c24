/*
 * View model for MainActivity that owns a UserModel and a HomeSchoolModel, each built with this
 * view model. It forwards the IM-info request and the RongCloud token request straight to those
 * models.
 */
package com.synetor.patriarch31.ui.main;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.GetIMListener;
import com.melsatix.rongcloud.model.HomeSchoolModel;
import com.melsatix.rongcloud.model.impl.HomeSchoolModelImpl;

public class MainViewModel extends BaseViewModel{

    public UserModel mUserModel=new UserModelImpl(this);

    public HomeSchoolModel mHomeSchoolModel = new HomeSchoolModelImpl(this);

    public MainViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * 获取IM登录所需信息
     */
    public void getImInfo(GetIMListener listener){

        // The listener may be null, as MainActivity passes it, in which case no caller-side
        // callback is supplied.
        mUserModel.getImInfo(listener);

    }

    /**
     * 获取融云token
     */
    public void getRongCloudToken() {
        mHomeSchoolModel.getRongCloudToken();
    }

}
