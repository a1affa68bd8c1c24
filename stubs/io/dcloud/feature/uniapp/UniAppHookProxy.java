// Stand-in for the uni-app host's application hook (uni-app offline SDK, not served): the host
// calls it when the main process or a sub process creates its Application.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
