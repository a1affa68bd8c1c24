/*
 * Registration screen that applies a white status bar with dark icons and hands form logic to
 * RegisterViewModel. It also mirrors two ViewModel flags onto views. While the SMS countdown flag
 * is true, the get-code button is disabled and greyed. The agreement flag swaps the checkbox image
 * and enables or disables the register button.
 */
package com.synetor.patriarch31.ui.register;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityRegisterBinding;

/**
 * <pre>
 *     desc   : 注册页面
 * </pre>
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        // The toolbar has to be the action bar before the ViewModel sets the title text on it.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // The ViewModel is obtained through ViewModelProviders, so it is scoped to this activity's
        // lifecycle.
        return ViewModelProviders.of(this).get(RegisterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //获取验证码
        viewModel.uc.countDownObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean notifies only when its value actually changes, so this runs on
                // each start and end of a countdown, not at setup.
                if (viewModel.uc.countDownObservable.get()) {
                    binding.tvGetSmsCode.setEnabled(false);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_grey);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.font_ancillary));
                } else {
                    binding.tvGetSmsCode.setEnabled(true);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_primary);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        //是否同意用户协议
        viewModel.uc.agreementObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Toggled by agreementOnClickCommand; each tap flips the flag and this branch
                // picks the matching image and button state.
                if (viewModel.uc.agreementObservable.get()) {
                    binding.ivAgreement.setImageResource(R.mipmap.ic_check_selected);
                    binding.btRegister.setEnabled(true);
                } else {
                    binding.ivAgreement.setImageResource(R.mipmap.ic_check_unselect);
                    binding.btRegister.setEnabled(false);
                }
            }
        });


    }

}
