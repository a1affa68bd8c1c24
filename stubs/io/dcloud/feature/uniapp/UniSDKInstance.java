// Stand-in for the uni-app host's instance (uni-app offline SDK, not served): the host creates one
// per page with that page's Context and hands it to every module and component it makes.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance extends AbsSDKInstance {
    public UniSDKInstance(Context context) {
        super(context);
    }
}
