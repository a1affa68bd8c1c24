/*
 * Hosts the message list page. BaseActivity inflates activity_mine_msg and binds a MineMsgVM as
 * BR.viewModel. initData then installs the layout's toolbar as the action bar and lets the
 * ViewModel set up the toolbar.
 */
package com.melsatix.rongcloud.homeschool;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.databinding.ActivityMineMsgBinding;

/**
 * 描述：我的消息（会话列表）
 */
public class MineMsgActivity extends BaseActivity<ActivityMineMsgBinding, MineMsgVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This is BaseActivity's override, which also turns off the action bar's own title so that
        // only the layout's title view shows text.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
    }
}
