package com.synetor.patriarch31.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 描述：按通知携带的地址打开页面，地址形如 sjscheme://com.synetor/notices?messageId=1 ，
 * 页面从 getIntent().getData() 读取参数
 */
public class JumpByDataUtils {
    /**
     * Application context, so the intent carries FLAG_ACTIVITY_NEW_TASK.
     */
    public static Context mContext = Utils.getContext();

    public static void toJumpByUri(String url) {
        // A notice without an address only shows its text.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The screens are this app's own, matched by the data filters in the manifest.
        intent.setPackage(mContext.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without an activity in this package that matches, startActivity would throw
        // ActivityNotFoundException. An address that no screen filters is dropped silently.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }
}
