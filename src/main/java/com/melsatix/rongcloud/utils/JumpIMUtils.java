/*
 * Holds static navigation helpers for the IM screens. Most helpers build an Intent against the
 * application Context kept in mContext and add FLAG_ACTIVITY_NEW_TASK, which Android requires when
 * an activity is started from a non-Activity Context. Extra keys must match what each target
 * reads; for example, "rongGroupId" is read by TutorContentDetailActivity.initParam. The two
 * dialog helpers take the caller's Context to build the dialog, but still open the dialer through
 * the application Context.
 */
package com.melsatix.rongcloud.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melsatix.rongcloud.base.ConversationActivity;
import com.melsatix.rongcloud.dialog.CallPhoneDialog;
import com.melsatix.rongcloud.dialog.ContactTeacherDialog;
import com.melsatix.rongcloud.homeschool.HSChatActivity;
import com.melsatix.rongcloud.homeschool.MineMsgActivity;
import com.melsatix.rongcloud.homeschool.addressbook.AddressBookActivity;
import com.melsatix.rongcloud.tutor.TutorContentDetailActivity;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 描述：跳转界面工具类
 */
public class JumpIMUtils {
    /**
     * Captured once when the class is first loaded; every helper except the dialog ones starts its
     * activity through it.
     */
    public static Context mContext = Utils.getContext();

    /**
     * 跳转登录界面
     */
    public static void toLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The login screen is reached implicitly: whichever activity declares this custom scheme
        // and path for ACTION_VIEW handles the intent, so no class reference is needed here.
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("sjscheme://com.synetor/login");
        intent.setData(content_url);
        mContext.startActivity(intent);
    }

    /**
     * 跳转我的消息界面
     */
    public static void toMineConversationList() {
        Intent intent = new Intent(mContext, MineMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 跳转通讯录界面
     */
    public static void toAddressBook() {
        Intent intent = new Intent(mContext, AddressBookActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 跳转与老师聊天界面
     * name 名字
     * rongId 融云ID
     */
    public static void toHSChat(String name, String rongId) {
        Intent intent = new Intent(mContext, HSChatActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("rongId", rongId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 拨打电话
     * name 名字
     * phone 电话号码
     */
    public static void toCallPhone(Context context, String name, String phone) {
        // The dialog title is the name with a "呼叫 " prefix; the raw phone number is passed
        // separately for the dialog to show.
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(context, "呼叫 " + name, phone);
        callPhoneDialog.setNoOnclickListener(new CallPhoneDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                callPhoneDialog.dismiss();
            }
        });
        // Tapping the title first closes the dialog and then opens the system dialer. ACTION_DIAL
        // only pre-fills the number, so it needs no call permission.
        callPhoneDialog.setTitleOnclickListener(new CallPhoneDialog.onTitleOnclickListener() {
            @Override
            public void onTitleOnclick() {
                callPhoneDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For example, phone "12345" becomes "tel:12345", which Uri.parse turns into a tel
                // URI the dialer recognises.
                String tel = "tel:" + phone;
                intent.setData(Uri.parse(tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getContext().startActivity(intent);
            }
        });
        callPhoneDialog.show();
    }

    /**
     * 联系教师
     * rongId 融云ID
     * phone 联系电话
     */
    public static void toContactTeacher(Context context, String rongId, String phone) {
        ContactTeacherDialog contactTeacherDialog = new ContactTeacherDialog(context);
        // Choosing "send message" opens HSChatActivity for this rongId.
        contactTeacherDialog.setSendMsgOnclickListener(new ContactTeacherDialog.onSendMsgOnclickListener() {
            @Override
            public void onSendMsgOnclick() {
                toHSChat(rongId, rongId);
            }
        });
        contactTeacherDialog.setCallPhoneOnclickListener(new ContactTeacherDialog.onCallPhoneOnclickListener() {
            @Override
            public void onCallPhoneClick() {
                // This dials the same way as toCallPhone, with the number taken from this method's
                // phone argument.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String tel = "tel:" + phone;
                intent.setData(Uri.parse(tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getContext().startActivity(intent);
            }
        });
        contactTeacherDialog.show();
    }

    /**
     * 辅导内容
     * rongGroupId 群聊Id
     */
    public static void toTutorContentDetail(String rongGroupId) {
        Intent intent = new Intent(mContext, TutorContentDetailActivity.class);
        intent.putExtra("rongGroupId", rongGroupId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 群聊会话列表
     * rongGroupId 群聊Id
     * title 标题
     * status 状态
     */
    public static void toConversation(String rongGroupId, String title, int status) {
        Intent intent = new Intent(mContext, ConversationActivity.class);
        intent.putExtra("rongGroupId", rongGroupId);
        intent.putExtra("title", title);
        // This is stored as an int extra, so the receiver must read it with getIntExtra to get it
        // back.
        intent.putExtra("status", status);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
