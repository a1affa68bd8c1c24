/*
 * Shows the new-password form and reacts when its view model reports a successful reset. The reset
 * type given to getInstance decides how it ends: type 0 shows a toast and closes only the host
 * activity, while type 1 shows a toast, closes every activity through AppManager and opens login
 * through JumpUtils.
 */
package com.synetor.patriarch31.ui.resetPwd.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentChangePwdBinding;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePwdFragment extends BaseFragment<FragmentChangePwdBinding, ChangePwdViewModel>
{
    private int resetType = 1;  //设置重置密码的类型

    /**
     * Stores the type in an instance field rather than in fragment arguments. Only 0 and 1 have a
     * branch in the callback below.
     */
    public static ChangePwdFragment getInstance(int resetType)
    {
        ChangePwdFragment fragment = new ChangePwdFragment();
        fragment.resetType = resetType;
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return R.layout.fragment_change_pwd;
    }

    @Override
    public int initVariableId()
    {
        return 2;
    }

    @Override
    public void initViewObservable()
    {
        // The view model flips finishObservable on each success, so every success reaches this
        // callback. A resetType other than 0 or 1 does nothing here.
        viewModel.uc.finishObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                switch (resetType)
                {
                    case 0:
                        ToastUtils.showShort(R.mipmap.ic_toast_success,"密码设置成功");
                        getActivity().finish();
                        break;
                    case 1:
                        ToastUtils.showShort(R.mipmap.ic_toast_success,"密码修改成功，请重新登录");
                        AppManager.getAppManager().finishAllActivity();
                        JumpUtils.toLogin();
                        break;
                }
            }
        });
    }
}
