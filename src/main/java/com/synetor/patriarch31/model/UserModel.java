/*
 * Declares sign-in by password or by SMS code, registration, password reset, mobile change, IM
 * info and logout. Both login methods share the LoginListener type.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.ChangeMobileListener;
import com.synetor.patriarch31.model.listener.GetIMListener;
import com.synetor.patriarch31.model.listener.LoginListener;
import com.synetor.patriarch31.model.listener.RegisterListener;
import com.synetor.patriarch31.model.listener.ResetPasswordListener;

/**
 * 描述：用户Model
 *
 */
public interface UserModel {
    void loginByPassword(String username, String password, LoginListener loginListener);
    void loginByVerifyCode(String mobile, String code, LoginListener loginListener);
    void register(String mobile, String code, String password, String channelName, RegisterListener loginListener);
    void resetPassword(String mobile, String newPassword, ResetPasswordListener loginListener);
    void changeMobile(String newMobile, ChangeMobileListener loginListener);
    void getImInfo(GetIMListener loginListener);
    /**
     * logout takes no listener and returns nothing, so callers cannot wait for it or check its
     * result.
     */
    void logout();

}
