// Stand-in for the uni-app host's module base class (uni-app offline SDK, not served): the host
// creates the module and sets its instance before JS calls any @UniJSMethod.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public abstract class UniModule {
    public AbsSDKInstance mUniSDKInstance;
    /** The same instance under its older name. */
    public AbsSDKInstance mWXSDKInstance;

    public void onActivityPause() {
    }

    public void onActivityResume() {
    }
}
