/*
 * Fades in the splash layout, then routes by login state. SplashActivity starts a one-second alpha
 * animation on the root layout in initData. When the animation ends, its callback reads the stored
 * token and opens either the login screen or the main screen. The activity then finishes itself,
 * so its view model SplashVM carries no logic.
 */
package com.synetor.patriarch31.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.gyf.immersionbar.ImmersionBar;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivitySplashBinding;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.utils.KLog;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashVM> {

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void initData() {
        // Fades from 10% to full opacity over 1000 ms. The routing decision waits for the
        // animation to end, so this duration is also the least time the splash stays up.
        AlphaAnimation in = new AlphaAnimation(0.1f, 1f);
        in.setDuration(1000);
        binding.llSplash.startAnimation(in);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                KLog.i("token present: " + !TextUtils.isEmpty(UserInfoUtil.getToken()));
                // A null token and an empty token both count as logged out and send the user to
                // login.
                if (TextUtils.isEmpty(UserInfoUtil.getToken())) {
                    JumpUtils.toLogin();
                } else {
                    JumpUtils.toMain();
                }
                // Finishing removes the splash from the back stack, so Back from login or main
                // does not return here.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }


}
