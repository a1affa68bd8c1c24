/*
 * Stores the logged-in user's fields in one named SharedPreferences store through SPUtils and
 * reads them back. saveUserData writes all eight keys, clearUserData removes every key except the
 * phone, and each getter reads a single key. A getter therefore returns what the last save wrote
 * until the next clear.
 */
package com.synetor.mylibrary.utils;

import com.synetor.mylibrary.bean.UserInfoBean;
import com.synetor.mylibrary.constant.Constants;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 登录用户信息的存取（SharedPreferences：Constants.STR_PREFER_NAME）
 */
public class UserInfoUtil {

    /**
     * Looked up afresh on each call; every method reads and writes under the same store name.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance(Constants.STR_PREFER_NAME);
    }

    /**
     * The bean must not be null. Null fields are written as empty strings, so after a save the
     * getters return "" for them, not null.
     */
    public static void saveUserData(UserInfoBean userInfoBean) {
        SPUtils sp = sp();
        sp.put(Constants.USER_ID, nonNull(userInfoBean.getUserId()));
        sp.put(Constants.USER_PHONE, nonNull(userInfoBean.getPhone()));
        sp.put(Constants.KEY_TOKEN, nonNull(userInfoBean.getToken()));
        sp.put(Constants.USER_IMID, nonNull(userInfoBean.getImid()));
        sp.put(Constants.USER_RONG_TOKEN, nonNull(userInfoBean.getRongToken()));
        sp.put(Constants.USER_STUDENT_ID, nonNull(userInfoBean.getStudentId()));
        sp.put(Constants.USER_STUDENT_NAME, nonNull(userInfoBean.getStudentName()));
        sp.put(Constants.USER_PHOTO, nonNull(userInfoBean.getHeadPath()));
    }

    /**
     * 退出登录：清掉登录信息，手机号留着给登录页预填
     */
    public static void clearUserData() {
        // Keys are removed one by one, so a key added to saveUserData stays behind after logout
        // unless it is also listed here.
        SPUtils sp = sp();
        sp.remove(Constants.USER_ID);
        sp.remove(Constants.KEY_TOKEN);
        sp.remove(Constants.USER_IMID);
        sp.remove(Constants.USER_RONG_TOKEN);
        sp.remove(Constants.USER_STUDENT_ID);
        sp.remove(Constants.USER_STUDENT_NAME);
        sp.remove(Constants.USER_PHOTO);
    }

    public static String getToken() {
        return sp().getString(Constants.KEY_TOKEN);
    }

    public static String getUserId() {
        return sp().getString(Constants.USER_ID);
    }

    public static String getUserPhone() {
        return sp().getString(Constants.USER_PHONE);
    }

    public static String getImId() {
        return sp().getString(Constants.USER_IMID);
    }

    public static String getRongToken() {
        return sp().getString(Constants.USER_RONG_TOKEN);
    }

    /**
     * Used only by saveUserData, to turn null fields into empty strings.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
