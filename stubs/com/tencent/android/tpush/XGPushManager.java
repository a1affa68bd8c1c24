// Stand-in for XG push's XGPushManager (push service, plain stand-in): the account and
// notification builders are accepted and nothing is pushed.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static void bindAccount(Context context, String account) {
    }

    public static void setPushNotificationBuilder(Context context, int id, XGCustomPushNotificationBuilder builder) {
    }

    public static void setDefaultNotificationBuilder(Context context, XGCustomPushNotificationBuilder builder) {
    }
}
