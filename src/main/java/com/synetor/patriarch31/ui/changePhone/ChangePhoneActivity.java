/*
 * Hosts the two-step phone change, first the old-number check and then the new-number form, in one
 * container. initData sets up the toolbar and adds the first fragment. initViewObservable listens
 * to the view model's step flag, and when the flag changes it recolors the step labels and swaps
 * in the second fragment. Both fragments are created together at start, so the swap reuses the
 * instance made then.
 */
package com.synetor.patriarch31.ui.changePhone;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityChangePhoneBinding;
import com.synetor.patriarch31.ui.changePhone.fragment.ChangePhoneFragment;
import com.synetor.patriarch31.ui.changePhone.fragment.VerifyPhoneFragment;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneVM> {
    private VerifyPhoneFragment verifyPhoneFragment;
    /**
     * Built up front in initFragment but only attached when the step flag changes.
     */
    private ChangePhoneFragment changePhoneFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public ChangePhoneVM initViewModel() {
        return ViewModelProviders.of(this).get(ChangePhoneVM.class);
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        verifyPhoneFragment = new VerifyPhoneFragment();
        changePhoneFragment = new ChangePhoneFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, verifyPhoneFragment);
        // Commits even if the state has already been saved, accepting that this transaction may be
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        // The old phone is verified: the second step replaces the first in the same container.
        viewModel.uc.stepObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flag, to true or false, counts as moving on: step one dims and
                // step two takes the primary color.
                binding.tvStepOne.setTextColor(getResources().getColor(R.color.font_ancillary));
                binding.tvStepTwo.setTextColor(getResources().getColor(R.color.colorPrimary));

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // replace removes the verify fragment from the container rather than stacking the
                // new one over it.
                fragmentTransaction.replace(R.id.fragment_container, changePhoneFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
    }
}
