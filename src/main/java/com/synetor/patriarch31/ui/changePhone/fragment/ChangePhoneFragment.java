/*
 * Screen for the second step, where the user enters the new number and its SMS code; input checks
 * and requests live in its view model. It watches two flags. countDownObservable switches the code
 * button between a disabled grey look and an enabled primary look. finishObservable changes after
 * the number is switched, and its change closes every activity and opens login.
 */
package com.synetor.patriarch31.ui.changePhone.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentChangePhoneBinding;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * 更换手机号第二步：验证并提交新手机号
 */
public class ChangePhoneFragment extends BaseFragment<FragmentChangePhoneBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_change_phone;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.countDownObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Reads the current value, not the callback arguments: true while the 60-second
                // resend countdown runs and false once it completes.
                if (viewModel.uc.countDownObservable.get()) {
                    //不可点击的UI效果
                    binding.tvGetSmsCode.setEnabled(false);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_grey);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.font_ancillary));
                } else {
                    //可点击的UI效果
                    binding.tvGetSmsCode.setEnabled(true);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_primary);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        // The account now goes by the new phone, so the user signs in again with it.
        viewModel.uc.finishObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change of the flag means success, because the view model toggles it; all
                // activities, including this fragment's host, close before login opens.
                AppManager.getAppManager().finishAllActivity();
                JumpUtils.toLogin();
            }
        });
    }
}
