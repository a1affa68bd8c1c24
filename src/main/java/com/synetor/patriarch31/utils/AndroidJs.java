package com.synetor.patriarch31.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.synetor.mylibrary.utils.UserInfoUtil;

/**
 * 描述：网页调用的原生方法，在网页中以 window.App 调用
 */
public class AndroidJs {
    private Activity activity;

    /**
     * closePage finishes this activity, so pass the one that shows the page.
     */
    public AndroidJs(Activity activity) {
        this.activity = activity;
    }

    /**
     * 网页获取登录的token
     */
    @JavascriptInterface
    public String getToken() {
        // The token is read from UserInfoUtil at each call rather than cached, so the page gets
        // the current login.
        return UserInfoUtil.getToken();
    }

    /**
     * 网页关闭当前页面
     */
    @JavascriptInterface
    public void closePage() {
        // JavaScript calls arrive on a background thread; the activity is closed on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
