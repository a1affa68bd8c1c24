/*
 * Walks the Q&A screens and the wrong-rate notice under Robolectric. One test goes from the
 * question list through keyword search and a question's answer, then asks a new question that must
 * show up in the list. The other opens the wrong-rate reminder from notices, checks its top entry
 * and a question's details, and checks that contacting the teacher starts a dial intent. Earlier
 * screens stay alive, so later taps on the list or the rate screen reach the same instances.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.notices.NoticesActivity;
import com.synetor.patriarch31.ui.questionAdd.QuestionAddActivity;
import com.synetor.patriarch31.ui.questionDetails.QuestionDetailsActivity;
import com.synetor.patriarch31.ui.questionList.QuestionListActivity;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryActivity;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchListActivity;
import com.synetor.patriarch31.ui.worDetails.WorDetailsActivity;
import com.synetor.patriarch31.ui.wrongRate.WrongRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Q&A: list, search, details, asking; wrong-rate top three, a question's details, contact. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest extends UibScreens {

    @Test
    public void questionsAreSearchedReadAndAsked() {
        MainActivity main = login();
        clickId(main, R.id.iv_right_icon1);
        QuestionListActivity list = open(QuestionListActivity.class);
        shown(list, "一次函数图像怎么判断经过的象限？");
        clickId(list, R.id.iv_right_icon1);
        QuestionSearchHistoryActivity history = open(QuestionSearchHistoryActivity.class);
        type(history, "请输入要查询的关键字", "方程组");
        click(history, "搜索");
        QuestionSearchListActivity found = open(QuestionSearchListActivity.class);
        shown(found, "方程组第3题不会");
        // The search results list only matches, so the unrelated question must be absent there.
        assertEquals(null, view(root(found), "一次函数图像怎么判断经过的象限？"));
        // The list below the search screens is still open and is tapped directly.
        click(list, "一次函数图像怎么判断经过的象限？");
        QuestionDetailsActivity details = open(QuestionDetailsActivity.class);
        shown(details, "李老师");
        shown(details, "先看 k 的符号决定方向，再看 b 决定与 y 轴交点的位置。");

        clickId(list, R.id.iv_right_icon2);
        QuestionAddActivity add = open(QuestionAddActivity.class);
        // The only current class comes chosen.
        shown(add, "初二数学提高班");
        type(add, "请输入标题", "函数图像平移怎么记？");
        type(add, "请输入描述内容", "左加右减记混了。");
        click(add, "提交");
        waitForToast("提问成功，老师会尽快回答");
        // The new question appears on the same list instance once the submit succeeds.
        shown(list, "函数图像平移怎么记？");
    }

    @Test
    public void wrongRateNoticeShowsTopThreeAQuestionAndContactsTeacher() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "通知");
        NoticesActivity notices = open(NoticesActivity.class);
        click(notices, "错题率较高提醒");
        WrongRateActivity rate = open(WrongRateActivity.class);
        shown(rate, "第5讲课后作业");
        // The rate is shown with one decimal and a percent sign.
        shown(rate, "62.0%");
        shown(rate, "第1题 （选择题）");
        click(rate, "查看");
        WorDetailsActivity question = open(WorDetailsActivity.class);
        shown(question, "错误原因：概念不清");
        click(rate, "联系老师");
        click(dialog("拨打电话"), "拨打电话");
        // Contact goes through the system dialer, so the next started intent must be ACTION_DIAL
        // with the teacher's number as a tel URI.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139001", dial.getDataString());
    }
}
