/*
 * Shows one score notice opened from a URI. initParam reads msgId and messageId from the query
 * string. initData hands them to the view model, which reports the message read, then shows
 * loading over the scroll content and starts the request. initViewObservable listens to the view
 * model's single-shot events: an image URL opens a full-screen preview, and teacher info opens a
 * contact dialog offering a phone dial or an IM chat. onRetry re-sends the same request.
 */
package com.synetor.patriarch31.ui.rankingLow;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cc.shinichi.library.ImagePreview;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityRankingLowBinding;
import com.melsatix.rongcloud.dialog.ContactTeacherDialog;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 成绩信息
 */
public class RankingLowActivity extends BaseActivity<ActivityRankingLowBinding, RankingLowVM> {


    /**
     * msgId 实体id
     * messageId 消息列表id
     */
    private String msgId;
    private String messageId;


    private ContactTeacherDialog dialog;

    @Override
    public void initParam() {
        Uri uri = getIntent().getData();
        // Without a URI both ids stay null, and requestData then toasts and shows the error view.
        if (uri != null) {
            msgId = uri.getQueryParameter("msgId");
            messageId = uri.getQueryParameter("messageId");
        }
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // Must run before requestData, which reads the msgId stored here.
        viewModel.setMsgId(msgId, messageId);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.svContent);
        getViewHelper().showLoadingView();
        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {
        //显示大图
        viewModel.uc.imgUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                if (url != null && !TextUtils.isEmpty(url)) {
                    ImagePreview.getInstance()
                            .setContext(RankingLowActivity.this)
                            .setImage(url)
                            .start();
                }
            }
        });
        viewModel.uc.contactTeacher.observe(this, new Observer<TeacherInfoEntity>() {
            @Override
            public void onChanged(@Nullable final TeacherInfoEntity teacherInfoEntity) {
                // Closes a dialog still open from an earlier event, so only the newest contact
                // dialog is visible and the field refers to it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The listeners below capture the final teacherInfoEntity, so each dialog acts on
                // the teacher it was created for.
                dialog = new ContactTeacherDialog(RankingLowActivity.this.mContext);
                dialog.setCallPhoneOnclickListener(new ContactTeacherDialog.onCallPhoneOnclickListener() {
                    @Override
                    public void onCallPhoneClick() {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + teacherInfoEntity.getPhone());
                        intent.setData(data);
                        // NEW_TASK is set because the dial intent is started from
                        // Utils.getContext() rather than from this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Utils.getContext().startActivity(intent);
                    }
                });
                dialog.setSendMsgOnclickListener(new ContactTeacherDialog.onSendMsgOnclickListener() {
                    @Override
                    public void onSendMsgOnclick() {
                        dialog.dismiss();
                        JumpIMUtils.toHSChat(teacherInfoEntity.getName(), teacherInfoEntity.getImid());
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // After the base retry handling, the request is sent again with the same msgId.
        viewModel.requestData();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ranking_low;
    }
}
