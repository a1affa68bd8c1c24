/*
 * Hosts the phone and SMS-code step of the reset flow, and the reset type from getInstance sets
 * its behaviour. initData passes the type to the view model, then makes the phone field editable
 * for type 0 or locks it for type 1, where it shows the stored number masked. initViewObservable
 * turns the view model's countdown flag into an enabled or disabled look for the code button. It
 * also forwards each step change as a Messenger message.
 */
package com.synetor.patriarch31.ui.resetPwd.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentVerifyPhoneBinding;

import me.goldze.mvvmhabit.bus.Messenger;

public class VerifyPhoneFragment extends BaseFragment<FragmentVerifyPhoneBinding,VerifyPhoneViewModel>
{
    private int resetType = 1;  //设置重置密码的类型

    public static VerifyPhoneFragment getInstance(int resetType)
    {
        VerifyPhoneFragment fragment = new VerifyPhoneFragment();
        fragment.resetType = resetType;
        return fragment;
    }


    @Override
    public void initData()
    {
        // Passing the type first lets setResetType fill the field with the masked stored number
        // when the type is 1.
        viewModel.setResetType(resetType);

        switch (resetType)
        {
            case 0:
                binding.etPhone.setFocusableInTouchMode(true);
                binding.etPhone.setFocusable(true);
                binding.etPhone.requestFocus();
                break;
            case 1:
                binding.etPhone.setFocusable(false);
                binding.etPhone.setFocusableInTouchMode(false);
                break;
        }

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return R.layout.fragment_verify_phone;
    }

    @Override
    public int initVariableId()
    {
        return 2;
    }

    @Override
    public void initViewObservable()
    {
        viewModel.uc.countDownObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                // The flag is true from the start of a countdown until it completes, so the button
                // stays disabled and grey for that whole time.
                if (viewModel.uc.countDownObservable.get())
                {
                    //不可点击的UI效果
                    binding.tvGetSmsCode.setEnabled(false);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_grey);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.font_ancillary));
                }
                else
                {
                    //可点击的UI效果
                    binding.tvGetSmsCode.setEnabled(true);
                    binding.tvGetSmsCode.setBackgroundResource(R.drawable.shap_stroke_primary);
                    binding.tvGetSmsCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        viewModel.uc.stepObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                // The message carries only the token and no payload. Each verified code produces
                // one message, because stepObservable is flipped on every success.
                Messenger.getDefault().sendNoMsg("token_ResetPwdViewModel_step");
            }
        });
    }


    public VerifyPhoneViewModel getViewModel()
    {
        return viewModel;
    }
}
