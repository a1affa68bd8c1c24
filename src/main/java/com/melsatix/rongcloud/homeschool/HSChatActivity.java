/*
 * Opens a private chat page. The peer's RongCloud id and display name come from intent extras, or
 * else from the query parameters of the intent's data URI. initParam runs before the binding
 * exists and rewrites the intent data to the private-conversation URI that RongCloudUtils builds
 * for that id. initData then installs the layout's toolbar and passes the name to the ViewModel.
 */
package com.melsatix.rongcloud.homeschool;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.base.RongCloudUtils;
import com.melsatix.rongcloud.databinding.ActivityHsChatBinding;

import io.rong.imlib.model.Conversation;

/**
 * 描述：与老师单聊
 */
public class HSChatActivity extends BaseActivity<ActivityHsChatBinding, HSChatVM> {
    private String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hs_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        name = getIntent().getStringExtra("name");
        String rongId = getIntent().getStringExtra("rongId");
        // Extras take precedence: the URI's targetId is read only when no rongId extra came with
        // the intent and the intent carries data.
        if (rongId == null && getIntent().getData() != null) {
            // 从会话列表按会话地址打开
            rongId = getIntent().getData().getQueryParameter("targetId");
        }
        if (name == null && getIntent().getData() != null) {
            name = getIntent().getData().getQueryParameter("title");
        }
        // Replaces any incoming URI, so later readers of getIntent().getData() see the
        // conversation URI for rongId. That id can still be null if neither the extras nor the URI
        // supplied it.
        getIntent().setData(RongCloudUtils.conversationUri(this, Conversation.ConversationType.PRIVATE, rongId));
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolBar(name);
    }
}
