/*
 * Login screen that hosts LoginViewModel on the activity_login layout. Each time the screen
 * initializes, it clears the stored user data, so opening it logs the user out. It sets a white
 * status bar and uses two back presses to exit the app.
 */
package com.synetor.patriarch31.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityLoginBinding;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends
        BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initStatusBar() {
        // Dark status-bar icons keep them visible against the white bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        //退出登录
        UserInfoUtil.clearUserData();
    }


    /**
     * Starting at 0 makes the first press always fall into the else branch, because the elapsed
     * time is huge.
     */
    private long oldTime = 0;

    @Override
    public void onBackPressed() {
        backPressedKillApp();
    }

    private void backPressedKillApp(){
        // 如果两次按键时间间隔大于3000毫秒，则不退出
        if (System.currentTimeMillis() - oldTime <= 3000) {
            AppManager.getAppManager().AppExit();
        } else {
            oldTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次返回,退出程序");
        }
    }


}
