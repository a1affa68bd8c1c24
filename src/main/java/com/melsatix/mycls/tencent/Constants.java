/*
 * Holds static configuration values for the app, plus check, which reports whether the five string
 * settings it tests are all non-empty.
 */
package com.melsatix.mycls.tencent;

import android.content.Context;
import android.text.TextUtils;

public class Constants {
    public static final int APPID = 0;
    public static final int ACCOUNTTYPE = 0;
    public static final String ROLE = "ed320";
    public static final String cosAppId = "YOUR_COS_APP_ID";
    public static final String secrectId = "YOUR_SECRET_ID";
    public static final String secrectKey = "YOUR_SECRET_KEY";
    public static final String region = "ap-shanghai";
    public static final String bucket = "YOUR_BUCKET";
    public static final int keyDuration = 360;


    /**
     * Returns false as soon as cosAppId, secrectId, secrectKey, bucket or region is null or empty
     * (TextUtils.isEmpty treats both alike); true only when all five have text.
     */
    public static boolean check(Context context) {
        if (TextUtils.isEmpty(cosAppId)||TextUtils.isEmpty(secrectId)||TextUtils.isEmpty(secrectKey)||TextUtils.isEmpty(bucket)||TextUtils.isEmpty(region)) {
            return false;
        }
        return true;
    }
}
