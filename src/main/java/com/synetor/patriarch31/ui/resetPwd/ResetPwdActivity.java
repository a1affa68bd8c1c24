/*
 * Two-step password screen. The first step shows a phone-verification fragment. When the view
 * model flips its step flag, the container switches to the change-password fragment and the step
 * labels change color. The reset type from the intent is passed to the view model, which uses it
 * to choose the toolbar title, and to both fragments when they are created.
 */
package com.synetor.patriarch31.ui.resetPwd;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityForgetPwdBinding;
import com.synetor.patriarch31.ui.resetPwd.fragment.ChangePwdFragment;
import com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneFragment;

public class ResetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ResetPwdViewModel> {
    private int resetType;
    private VerifyPhoneFragment verifyPhoneFragment;
    private ChangePwdFragment changePwdFragment;

    @Override
    public void initParam() {
        // The default 1 selects the change-password title in ResetPwdViewModel.initToolbar; 0
        // selects forgot-password.
        resetType = getIntent().getIntExtra("resetType", 1);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).
                init();
    }

    @Override
    public ResetPwdViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this activity, so the same view model survives
        // configuration changes.
        return ViewModelProviders.of(this).get(ResetPwdViewModel.class);
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // setResetType must come before initToolbar, which switches on the stored type.
        viewModel.setResetType(resetType);
        viewModel.initToolbar();
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Both fragments are created on every call, even when the container already holds one, so
        // changePwdFragment is set before the step callback can use it.
        verifyPhoneFragment = VerifyPhoneFragment.getInstance(resetType);
        changePwdFragment = ChangePwdFragment.getInstance(resetType);

        // After re-creation the fragment manager restores the fragment it had. Adding again would
        // stack a second fragment in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, verifyPhoneFragment);
        // This commits even after the state has been saved, without throwing, at the cost of the
        // transaction possibly being lost.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.stepObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flag, to true or to false, moves the screen to step two: the
                // first label greys out and the second takes the primary color.
                binding.tvStepOne.setTextColor(getResources().getColor(R.color.font_ancillary));
                binding.tvStepTwo.setTextColor(getResources().getColor(R.color.colorPrimary));

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, changePwdFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
    }
}
