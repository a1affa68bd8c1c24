/*
 * Shows the account-security screen: it inflates activity_account_security, binds it to
 * AccountSecurityVM, and in initData installs the layout's toolbar as the action bar before the
 * view model sets the title.
 */
package com.synetor.patriarch31.ui.accountSecurity;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityAccountSecurityBinding;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding, AccountSecurityVM> {
    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
