// Stand-in for the uni-app host's WeChat callback activity (uni-app offline SDK share module, not
// served; WeChat sign-in/share is not rebuilt): a plain Activity that closes once it has started.
package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;

public abstract class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No WeChat response is processed.
        finish();
    }
}
