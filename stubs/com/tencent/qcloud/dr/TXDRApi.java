// Stand-in for Tencent Cloud's data-report TXDRApi (report service, plain stand-in): nothing is
// reported.
package com.tencent.qcloud.dr;

import android.content.Context;

public class TXDRApi {
    public static void init(Context context, int appId) {
    }
}
