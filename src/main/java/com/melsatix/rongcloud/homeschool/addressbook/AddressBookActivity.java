/*
 * Address book screen that binds activity_address_book to AddressBookVM. It shows a loading state
 * and asks the view model for the list, and it sends the same request again on retry. It also
 * turns the view model's phone-click events into a call through JumpIMUtils.
 */
package com.melsatix.rongcloud.homeschool.addressbook;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synetor.mylibrary.base.BaseActivity;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.databinding.ActivityAddressBookBinding;
import com.melsatix.rongcloud.event.ABItemCallHoneEvent;
import com.melsatix.rongcloud.utils.JumpIMUtils;

public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding, AddressBookVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_book;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters here: the view helper gets llContent before showLoadingView is called, and
        // the request is sent only after the page and toolbar are prepared.
        setSupportActionBar(binding.include.toolbar);
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        viewModel.initToolbar();
        viewModel.requestData();
    }

    @Override
    public void onRetry() {
        // Retry sends the same request again; the view model clears its list before refilling it,
        // so a retry does not duplicate rows.
        super.onRetry();
        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.clickPhone.observe(this, new Observer<ABItemCallHoneEvent>() {
            @Override
            public void onChanged(@Nullable ABItemCallHoneEvent info) {
                // info carries the name and phone that AddressItemBookVM copied from the tapped
                // row's entity.
                JumpIMUtils.toCallPhone(AddressBookActivity.this,info.getName(),info.getPhone());
            }
        });
    }
}
