/*
 * Drives the wrong-correction report from start to finish under Robolectric. It opens a corrected
 * paper from the homework tab and starts a report. Submitting with no question picked must be
 * refused with a toast. The test then picks question 1, a reason and a text, submits, and finds
 * that same text in the feedback list and on its detail screen.
 */
package com.synetor.patriarch31.ui;

import com.synetor.patriarch31.ui.feedback.feedbackCorrectWrong.FeedbackCorrectWrongActivity;
import com.synetor.patriarch31.ui.feedback.feedbackDetails.FeedbackDetailsActivity;
import com.synetor.patriarch31.ui.feedback.feedbackList.FeedbackListActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback: reporting a wrong correction, the feedback list and its details. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest extends AppScreens {

    @Test
    public void reportWrongCorrectionThenListAndDetails() {
        MainActivity main = login();
        click(main, "作业");
        click(main, "第5讲课后作业");
        WorkCorrectedDetailActivity paper = open(WorkCorrectedDetailActivity.class);
        click(paper, "批错投诉");
        FeedbackCorrectWrongActivity report = open(FeedbackCorrectWrongActivity.class);
        click(report, "提交");
        // The report screen stays open after the refusal, so the same report instance takes the
        // choices below.
        waitForToast("请选择至少选择一个需反馈的题号");
        click(report, "1");
        click(report, "批改错误");
        // a quote in the text must reach the server as written
        type(report, "请输入反馈内容", "第1题应判对\"B\"");
        click(report, "提交");
        waitForToast("批错投诉成功");

        click(main, "我的");
        click(main, "我的反馈");
        FeedbackListActivity list = open(FeedbackListActivity.class);
        shown(list, "已核对，批改无误");
        shown(list, "待处理");
        // The list row is found by the typed text, so this tap lands only if the quote came back
        // unchanged.
        click(list, "第1题应判对\"B\"");
        FeedbackDetailsActivity details = open(FeedbackDetailsActivity.class);
        shown(details, "第1题应判对\"B\"");
        shown(details, "反馈详情");
    }
}
