/*
 * Screen showing the questions with the highest wrong rates for one notice. initParam reads the
 * two notice ids from the launching URI. initData passes them to WrongRateVM, puts the content
 * view into its loading state and requests the data. When the view model reports teacher info, a
 * contact dialog opens with two choices: dial the teacher's phone or open a chat with the teacher.
 */
package com.synetor.patriarch31.ui.wrongRate;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWrongRateBinding;
import com.melsatix.rongcloud.dialog.ContactTeacherDialog;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import me.goldze.mvvmhabit.utils.Utils;

public class WrongRateActivity extends BaseActivity<ActivityWrongRateBinding, WrongRateVM> {

    private String msgId;
    private String messageId;
    private ContactTeacherDialog dialog;

    @Override
    public void initParam() {

        // Both ids come from query parameters of the intent data. With no URI they stay null, and
        // requestData then shows the error view.
        Uri uri = getIntent().getData();
        if (uri != null) {
            msgId = uri.getQueryParameter("msgId");
            messageId = uri.getQueryParameter("messageId");
        }
    }

    @Override
    public void initData() {

        setSupportActionBar(binding.include.toolbar);
        // This must run before requestData, because requestData checks the msgId stored here. It
        // also sends the read mark for messageId.
        viewModel.setMsgId(msgId, messageId);
        viewModel.initToolbar();

        // Binds the state views to the scroll content before the request, so that the success and
        // failure callbacks can switch the screen from loading to content, empty or error.
        getViewHelper().bindView(binding.svContent);
        getViewHelper().showLoadingView();

        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {

        viewModel.uc.contactTeacher.observe(this, new Observer<TeacherInfoEntity>() {
            @Override
            public void onChanged(@Nullable TeacherInfoEntity teacherInfoEntity) {

                // Closes a dialog still open from an earlier tap, so that repeated taps never
                // stack two dialogs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new ContactTeacherDialog(mContext);
                dialog.setCallPhoneOnclickListener(new ContactTeacherDialog.onCallPhoneOnclickListener() {
                    @Override
                    public void onCallPhoneClick() {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + teacherInfoEntity.getPhone());
                        intent.setData(data);
                        // The dialer is started from Utils.getContext() rather than the activity.
                        // The new-task flag lets the start succeed even when that context is not
                        // an Activity.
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
        // Retry just repeats the request with the msgId stored at startup.
        viewModel.requestData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_rate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
