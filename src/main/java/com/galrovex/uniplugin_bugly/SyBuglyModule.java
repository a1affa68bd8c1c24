/*
 * Exposes Tencent Bugly crash reporting to uni-app JavaScript through three UI-thread methods.
 * init sets device and user identity and then starts the SDK with an app ID, updateUserId changes
 * the user later, and report posts a page error as a caught exception. init is the only method
 * that gives the SDK an app ID.
 */
package com.galrovex.uniplugin_bugly;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.crashreport.CrashReport;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * 腾讯bugly插件
 */
public class SyBuglyModule extends UniModule {

    /**
     * 初始化bugly
     *
     * @param options  配置信息
     * @param callback 回调
     */
    @UniJSMethod(uiThread = true)
    public void init(JSONObject options, UniJSCallback callback) {
        // A null options object returns at once, without starting the SDK or invoking the
        // callback.
        if (options == null) {
            return;
        }
        String appId = options.getString("appId");
        String deviceId = options.getString("deviceId");
        // Device ID, user ID and model are set before initCrashReport so the SDK starts with them;
        // empty or missing values are skipped.
        if (!TextUtils.isEmpty(deviceId)) {
            CrashReport.setDeviceId(mUniSDKInstance.getContext(), deviceId);
        }
        String userId = options.getString("userId");
        if (!TextUtils.isEmpty(userId)) {
            CrashReport.setUserId(userId);
        }
        String deviceModel = options.getString("deviceModel");
        if (!TextUtils.isEmpty(deviceModel)) {
            CrashReport.setDeviceModel(mUniSDKInstance.getContext(), deviceModel);
        }
        // A missing "debug" key reads as false.
        boolean debug = options.getBooleanValue("debug");
        // 初始化Bugly
        CrashReport.initCrashReport(mUniSDKInstance.getContext().getApplicationContext(), appId, debug);
        if (callback != null) {
            callback.invoke(ResultModel.success());
        }
    }

    /**
     * 更新用户ID
     *
     * @param userId   用户ID
     * @param callback 回调
     */
    @UniJSMethod(uiThread = true)
    public void updateUserId(String userId, UniJSCallback callback) {
        // An empty or null ID returns without invoking the callback.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        CrashReport.setUserId(mUniSDKInstance.getContext(), userId);
        if (callback != null) {
            callback.invoke(ResultModel.success());
        }
    }

    /**
     * 上报数据
     *
     * @param options 数据信息
     */
    @UniJSMethod(uiThread = true)
    public void report(JSONObject options) {
        if (options == null) {
            return;
        }
        String path = options.getString("path");
        String pageTitle = options.getString("pageTitle");
        String errorStack = options.getString("errorStack");
        // These normalized values serve only the check below; the posted message is the whole
        // options object as JSON, other keys included, and {"path":"/a"} alone is still posted.
        path = TextUtils.isEmpty(path) ? "" : path;
        pageTitle = TextUtils.isEmpty(pageTitle) ? "" : pageTitle;
        errorStack = TextUtils.isEmpty(errorStack) ? "" : errorStack;
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(pageTitle) && TextUtils.isEmpty(errorStack)) {
            return;
        }
        Exception customException = null;
        try {
            // Throwing and catching yields an Exception whose message is the options JSON and
            // whose stack trace points here.
            throw new Exception(options.toJSONString());
        } catch (Exception e) {
            customException = e;
        }
        CrashReport.postCatchedException(customException);
    }
}
