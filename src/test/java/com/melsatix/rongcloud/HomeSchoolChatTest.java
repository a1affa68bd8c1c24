/*
 * Robolectric tests of the parent app's home-school chat, built on sign-in, screen-opening, click
 * and wait helpers inherited from AppScreens. A teacher's message drives the Mine tab's dot, the
 * my-messages list, the chat, and the address book's call and chat actions. A teacher's feedback
 * request in a group conversation mutes the input bar, and its link posts one answer only. The
 * item provider is checked directly so that a reused row view does not keep a visibility set by an
 * earlier bind.
 */
package com.melsatix.rongcloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.synetor.patriarch31.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.message.TextMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's new-message dot, my messages, address book, chat with a teacher, tutoring feedback into the group chat, tutoring detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolChatTest extends AppScreens {

    /**
     * Runs before every test, so each test begins after signIn.
     */
    @Before
    public void logIn() {
        signIn();
    }

    @Test
    public void teachersMessageShowsTheMineDotItsRowOpensTheNamedChatAndTheAddressBookCallsOrChats() {
        // a teacher's message waits for the parent: the Mine tab's 家校消息 dot shows
        Message hello = Message.obtain("teacher_3001", Conversation.ConversationType.PRIVATE, TextMessage.obtain("明天带上练习册"));
        // The sender id is set explicitly so the message comes from teacher_3001, the same id as
        // its conversation target.
        hello.setSenderUserId("teacher_3001");
        // Sending before login() means the message is already waiting when the main screen is
        // built, which the dot check relies on.
        RongIM.getInstance().sendMessage(hello, null, null, null);
        MainActivity main = login();
        click(main, "我的");
        // The dot is taken as the second child of the 家校消息 label's parent, so this lookup depends
        // on that layout's child order.
        View dot = ((ViewGroup) view(root(main), "家校消息").getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, dot.getVisibility());

        // my messages lists it under the teacher's name, and its row opens the chat by the conversation's link
        click(main, "家校消息");
        MineMsgActivity messages = open(MineMsgActivity.class);
        assertEquals("消息", ((TextView) messages.findViewById(R.id.tv_title)).getText().toString());
        ListView rows = findList(root(messages));
        // The row text must join the teacher's display name and the message with a newline,
        // showing the name was resolved from teacher_3001; waitFor keeps polling until that row
        // appears.
        waitFor("named row", () -> row(rows, "李老师\n明天带上练习册") >= 0);
        // The index is looked up again by the summary alone; performItemClick gets a null view and
        // id 0.
        rows.performItemClick(null, row(rows, "明天带上练习册"), 0);
        HSChatActivity chat = open(HSChatActivity.class);
        // This chat is opened by a data URI whose targetId query parameter carries the
        // conversation id.
        assertEquals("teacher_3001", chat.getIntent().getData().getQueryParameter("targetId"));
        assertEquals("李老师", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        shown(chat, "明天带上练习册");
        send(chat, "好的，谢谢老师");
        shown(chat, "好的，谢谢老师");
        backTo(main);
        // dot is the same View found before the chat was opened, so this reads its live state
        // after the conversation was read.
        assertEquals(View.GONE, dot.getVisibility());

        // the address book, from my messages' toolbar: call the teacher, or chat with them
        click(main, "家校消息");
        // iv_right_icon1 is the toolbar's first right icon, which on this screen leads to the
        // address book.
        open(MineMsgActivity.class).findViewById(R.id.iv_right_icon1).performClick();
        AddressBookActivity activity = open(AddressBookActivity.class);
        shown(activity, "共2人");
        // The list is the second child of ll_content; measuring and laying it out by hand at 480
        // by 800 makes the RecyclerView create its row views, so getChildAt(0) returns the first
        // row.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.ll_content)).getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("李老师", ((TextView) row.getChildAt(0)).getText().toString());

        // The row's fourth child opens a confirmation dialog whose button names the teacher, and
        // only tapping that button starts the dial intent.
        row.getChildAt(3).performClick();
        click(dialog("呼叫 李老师"), "呼叫 李老师");
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
        // placing the call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139001", dial.getDataString());

        // The third child opens the chat with a rongId extra instead of the URI used from my
        // messages; the earlier reply showing proves both paths reach the same conversation.
        row.getChildAt(2).performClick();
        HSChatActivity again = open(HSChatActivity.class);
        assertEquals("teacher_3001", again.getIntent().getStringExtra("rongId"));
        assertEquals("李老师", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        shown(again, "好的，谢谢老师");
    }

    /**
     * Types into the first child of rc_extension and taps 发送, so this relies on that child being
     * the EditText.
     */
    private void send(Activity chat, String text) {
        ViewGroup bar = chat.findViewById(io.rong.imkit.R.id.rc_extension);
        ((EditText) bar.getChildAt(0)).setText(text);
        click(chat, "发送");
    }

    /** The row of the conversation list whose text holds the given message summary, or -1. */
    private static int row(ListView rows, String summary) {
        // Items are matched through toString, so this depends on the adapter's items rendering
        // name and summary as text; the first match wins.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i).toString().contains(summary)) {
                return i;
            }
        }
        // Returning -1 lets the caller's waitFor keep polling until the row exists.
        return -1;
    }

    @Test
    public void feedbackOnTheTeacherRequestLandsInTheGroupChat() {
        // The chat user info is set directly because this test opens the group conversation
        // without going through the main screen.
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
        // Muting shows as the input bar turning GONE; waitFor polls because the message is
        // delivered asynchronously.
        waitFor("muted", () -> inputBar.getVisibility() == View.GONE);

        // The message list is searched for under the input bar's parent, so it must share that
        // container with rc_extension.
        ListView list = findList((ViewGroup) inputBar.getParent());
        TextView prompt = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_msg);
        // The first ClickableSpan in the prompt is the feedback link; clicking it and then the
        // dialog's positive button sends the answer.
        ClickableSpan link = ((Spanned) prompt.getText()).getSpans(0, prompt.getText().length(), ClickableSpan.class)[0];
        link.onClick(prompt);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_popup_positive).performClick();
        // Two items: the teacher's request and the parent's answer.
        waitFor("answer", () -> list.getAdapter().getCount() == 2);
        TextView answer = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_msg);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().contains("你已反馈为已掌握"));

        // A second click on the same link must refuse with a toast instead of posting another
        // answer.
        link.onClick(prompt);
        assertEquals("你已反馈成功，不能重复反馈!", toast());

        // the tutoring detail from the toolbar shows the mastered mark the server now holds
        activity.findViewById(R.id.iv_right_icon1).performClick();
        TutorContentDetailActivity detail = open(TutorContentDetailActivity.class);
        // The detail screen is keyed by the group id passed as the rongGroupId extra.
        assertEquals("group_1302", detail.getIntent().getStringExtra("rongGroupId"));
        shown(detail, "一次函数专题辅导");
        // The mark is found by position, as the fifth child of ll_content.
        assertEquals(View.VISIBLE, ((ViewGroup) detail.findViewById(R.id.ll_content)).getChildAt(4).getVisibility());
    }

    /**
     * Binds one row view twice, the way a list reuses a recycled view.
     */
    @Test
    public void feedbackRowHiddenForAnotherParentShowsAgainWhenReused() {
        ReceivedFromTeacherMsgItemProvider provider = new ReceivedFromTeacherMsgItemProvider();
        View row = provider.newView(app, null);
        Message otherAnswer = Message.obtain("group_1302", Conversation.ConversationType.GROUP,
                ReceivedFromTeacherMsg.obtain(app.getString(R.string.tutor_feedback_result_ok), "1"));
        otherAnswer.setSenderUserId("parent_1002");
        provider.bindView(row, 0, (ReceivedFromTeacherMsg) otherAnswer.getContent(), new UIMessage(otherAnswer));
        // An answer sent by another parent hides the whole row.
        assertEquals(View.GONE, row.getVisibility());

        Message request = Message.obtain("group_1302", Conversation.ConversationType.GROUP,
                ReceivedFromTeacherMsg.obtain(app.getString(R.string.tutor_feedback), "0"));
        // Rebinding the same view to the teacher's request must restore both the row and its text
        // view, so a hide from the earlier bind does not carry over.
        provider.bindView(row, 1, (ReceivedFromTeacherMsg) request.getContent(), new UIMessage(request));
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_msg).getVisibility());
    }

    /**
     * Depth-first search returning the first ListView under the view, or null; the loop condition
     * skips the children of a view that is not a ViewGroup.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
