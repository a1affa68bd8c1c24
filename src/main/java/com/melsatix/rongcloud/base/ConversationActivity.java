/*
 * Group chat screen. It reads the group id and title from the extras, or else from the query of
 * the intent's data Uri, and records the group id in shared preferences. It then replaces the data
 * Uri with a group conversation Uri, and initData puts the title and the detail icon on the
 * toolbar.
 */
package com.melsatix.rongcloud.base;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.databinding.ActivityConversationBinding;

import io.rong.imlib.model.Conversation;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 描述：辅导群聊
 */
public class ConversationActivity extends BaseActivity<ActivityConversationBinding, ConversationVM> {
    private String rongGroupId;
    private String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_conversation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        rongGroupId = getIntent().getStringExtra("rongGroupId");
        if (rongGroupId == null && getIntent().getData() != null) {
            // 从会话列表按会话地址打开
            rongGroupId = getIntent().getData().getQueryParameter("targetId");
        }
        // The title may stay null, and the toolbar then receives null.
        title = getIntent().getStringExtra("title");
        if (title == null && getIntent().getData() != null) {
            title = getIntent().getData().getQueryParameter("title");
        }
        // 当前群聊：会话界面读取禁言记录、反馈结果都用它
        SPUtils.getInstance("patriarch31").put("currentRongGroupId", rongGroupId);
        // The targetId of the new Uri is rongGroupId, which can be null if neither source supplied
        // one.
        getIntent().setData(RongCloudUtils.conversationUri(this, Conversation.ConversationType.GROUP, rongGroupId));
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar(title, rongGroupId);
    }
}
