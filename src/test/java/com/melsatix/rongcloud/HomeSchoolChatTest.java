package com.melsatix.rongcloud;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melsatix.rongcloud.base.ConversationActivity;
import com.melsatix.rongcloud.base.RongCloudUtils;
import com.melsatix.rongcloud.custom.ReceivedFromTeacherMsg;
import com.melsatix.rongcloud.custom.ReceivedFromTeacherMsgItemProvider;
import com.melsatix.rongcloud.homeschool.HSChatActivity;
import com.melsatix.rongcloud.homeschool.MineMsgActivity;
import com.melsatix.rongcloud.homeschool.addressbook.AddressBookActivity;
import com.melsatix.rongcloud.tutor.TutorContentDetailActivity;
import com.melsatix.rongcloud.utils.JumpIMUtils;
import com.synetor.patriarch31.ui.AppScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: address book, chat with a teacher, tutoring feedback into the group chat, tutoring detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolChatTest extends AppScreens {

    @Before
    public void logIn() {
        signIn();
    }

    @Test
    public void myMessagesAddressBookRowCallsOrChatsWithTheTeacher() {
        // my messages: the toolbar's right icon opens the address book
        JumpIMUtils.toMineConversationList();
        MineMsgActivity messages = open(MineMsgActivity.class);
        assertEquals("消息", ((TextView) messages.findViewById(R.id.tv_title)).getText().toString());
        messages.findViewById(R.id.iv_right_icon1).performClick();
        AddressBookActivity activity = open(AddressBookActivity.class);
        shown(activity, "共2人");
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.ll_content)).getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("李老师", ((TextView) row.getChildAt(0)).getText().toString());

        row.getChildAt(3).performClick();
        click(dialog("呼叫 李老师"), "呼叫 李老师");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139001", dial.getDataString());

        row.getChildAt(2).performClick();
        HSChatActivity chatActivity = open(HSChatActivity.class);
        assertEquals("teacher_3001", chatActivity.getIntent().getStringExtra("rongId"));
        assertEquals("李老师", ((TextView) chatActivity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void feedbackOnTheTeacherRequestLandsInTheGroupChat() {
        RongCloudUtils.getInstance().setRongCloudUserInfo();
        JumpIMUtils.toConversation("group_1302", "一次函数专题辅导", 1);
        ConversationActivity activity = open(ConversationActivity.class);
        View inputBar = activity.findViewById(io.rong.imkit.R.id.rc_extension);
        assertEquals(View.VISIBLE, inputBar.getVisibility());

        // the teacher ends the tutoring and asks for feedback: the group is muted
        Message request = Message.obtain("group_1302", Conversation.ConversationType.GROUP,
                ReceivedFromTeacherMsg.obtain(app.getString(R.string.tutor_feedback), "0"));
        request.setSenderUserId("teacher_3001");
        RongIM.getInstance().sendMessage(request, null, null, null);
        waitFor("muted", () -> inputBar.getVisibility() == View.GONE);

        ListView list = findList((ViewGroup) inputBar.getParent());
        TextView prompt = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_msg);
        ClickableSpan link = ((Spanned) prompt.getText()).getSpans(0, prompt.getText().length(), ClickableSpan.class)[0];
        link.onClick(prompt);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_popup_positive).performClick();
        waitFor("answer", () -> list.getAdapter().getCount() == 2);
        TextView answer = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_msg);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().contains("你已反馈为已掌握"));

        link.onClick(prompt);
        assertEquals("你已反馈成功，不能重复反馈!", toast());

        // the tutoring detail from the toolbar shows the mastered mark the server now holds
        activity.findViewById(R.id.iv_right_icon1).performClick();
        TutorContentDetailActivity detail = open(TutorContentDetailActivity.class);
        assertEquals("group_1302", detail.getIntent().getStringExtra("rongGroupId"));
        shown(detail, "一次函数专题辅导");
        assertEquals(View.VISIBLE, ((ViewGroup) detail.findViewById(R.id.ll_content)).getChildAt(4).getVisibility());
    }

    @Test
    public void feedbackRowHiddenForAnotherParentShowsAgainWhenReused() {
        ReceivedFromTeacherMsgItemProvider provider = new ReceivedFromTeacherMsgItemProvider();
        View row = provider.newView(app, null);
        Message otherAnswer = Message.obtain("group_1302", Conversation.ConversationType.GROUP,
                ReceivedFromTeacherMsg.obtain(app.getString(R.string.tutor_feedback_result_ok), "1"));
        otherAnswer.setSenderUserId("parent_1002");
        provider.bindView(row, 0, (ReceivedFromTeacherMsg) otherAnswer.getContent(), new UIMessage(otherAnswer));
        assertEquals(View.GONE, row.getVisibility());

        Message request = Message.obtain("group_1302", Conversation.ConversationType.GROUP,
                ReceivedFromTeacherMsg.obtain(app.getString(R.string.tutor_feedback), "0"));
        provider.bindView(row, 1, (ReceivedFromTeacherMsg) request.getContent(), new UIMessage(request));
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_msg).getVisibility());
    }

    private static ListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ListView) {
                return (ListView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no message list");
    }
}
