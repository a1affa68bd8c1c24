// Stand-in for XG push's XGPushManager (push service, plain stand-in): keeps the bound account and
// notification builders; nothing is pushed.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    private static String account;

    public static void bindAccount(Context context, String account) {
        XGPushManager.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void setPushNotificationBuilder(Context context, int id, XGCustomPushNotificationBuilder builder) {
    }

    public static void setDefaultNotificationBuilder(Context context, XGCustomPushNotificationBuilder builder) {

    }
}
