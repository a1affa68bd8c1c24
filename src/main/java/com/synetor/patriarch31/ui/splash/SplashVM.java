/*
 * View model for the splash screen; it holds no state and only passes construction and teardown to
 * its base class.
 */
package com.synetor.patriarch31.ui.splash;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;

public class SplashVM extends BaseViewModel {

    public SplashVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
