/*
 * Screen for the first step, which checks the user's current number; its view model handles the
 * input and requests. It gives the code button the same countdown styling as the second step. When
 * its view model's stepObservable changes, it sends ChangePhoneVM's token through Messenger, and
 * that is how the activity learns to move to step two.
 */
package com.synetor.patriarch31.ui.changePhone.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentVerifyPhoneCgphoneBinding;
import com.synetor.patriarch31.ui.changePhone.ChangePhoneVM;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 更换手机号第一步：验证原手机号
 */
public class VerifyPhoneFragment extends BaseFragment<FragmentVerifyPhoneCgphoneBinding, VerifyPhoneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_verify_phone_cgphone;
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
                // Same two looks as the second step's button: disabled grey while counting down,
                // enabled primary afterwards.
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

        viewModel.uc.stepObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The token carries no payload; ChangePhoneVM's registered action toggles its own
                // flag, and the activity swaps fragments on that change.
                Messenger.getDefault().sendNoMsg(ChangePhoneVM.TOKEN_CHANGEPHONEVM_STEP);
            }
        });
    }
}
