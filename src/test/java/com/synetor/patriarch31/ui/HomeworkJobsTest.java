/*
 * Covers the homework screens under Robolectric. The list on the homework tab is narrowed and
 * reset through the filter screen. The corrected paper is checked for its score, image preview and
 * per-question menus, and handwritten pages are handed in through the picture picker. The
 * waiting-list view model's reaction to hand-in events on RxBus is tested with no screen at all.
 * The UI tests walk from login by tapping visible texts and ids with the UibScreens helpers, while
 * the last test builds the view model and posts events itself.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.synetor.mylibrary.entity.WorkHandDetailEntity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.def.WorkHandDef;
import com.synetor.patriarch31.event.WorkHandEvent;
import com.synetor.patriarch31.ui.feedback.feedbackCorrectWrong.FeedbackCorrectWrongActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailActivity;
import com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateActivity;
import com.synetor.patriarch31.ui.workHand.WorkHandActivity;
import com.synetor.patriarch31.ui.workWaitHand.ItemWorkWaitHandVM;
import com.synetor.patriarch31.ui.workWaitHand.WorkWaitHandActivity;
import com.synetor.patriarch31.ui.workWaitHand.WorkWaitHandVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import cc.shinichi.library.view.ImagePreviewActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/** Homework list and filter, corrected paper detail, hand in handwritten homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest extends UibScreens {

    @Test
    public void homeworkListFiltersByClassResetsByTypeAndOpensCorrectedPaper() {
        MainActivity main = login();
        click(main, "作业");
        shown(main, "Unit 5 听写");
        filter(main, "初二数学提高班");
        // The row disappearing shows that the class choice reached the list through returnResult.
        waitFor("class picked", () -> view(root(main), "Unit 5 听写") == null);
        // Tapping only the reset entry brings the unfiltered list back, so the first row is
        // expected again.
        filter(main, "重置");
        shown(main, "Unit 5 听写");
        filter(main, "单元测试");
        // After the type filter the lecture homework row drops out, while the unit-test row stays
        // to be tapped.
        waitFor("type picked", () -> view(root(main), "第5讲课后作业") == null);
        click(main, "第一单元测试");
        WorkCorrectedDetailActivity detail = open(WorkCorrectedDetailActivity.class);
        shown(detail, "第一单元测试");
        // The paper carries the tapped row's template id, and the fallback 0 makes a missing extra
        // fail.
        assertEquals(602, detail.getIntent().getIntExtra("templateHomeworkInfoId", 0));
    }

    /** Taps the given texts on the filter screen and confirms, returning its result to the list. */
    private void filter(MainActivity main, String... taps) {
        // The second right-hand toolbar icon opens the filter screen.
        clickId(main, R.id.iv_right_icon2);
        WorkFiltrateActivity filter = open(WorkFiltrateActivity.class);
        for (String text : taps) {
            click(filter, text);
        }
        click(filter, "确定");
        // The filter finishes itself on confirm, and its result is handed back to main explicitly,
        // since Robolectric does not deliver it on its own.
        returnResult(main, filter);
    }

    @Test
    public void correctedPaperShowsQuestionsImagesAndReportsWrongCorrection() {
        MainActivity main = login();
        click(main, "作业");
        click(main, "第5讲课后作业");
        WorkCorrectedDetailActivity detail = open(WorkCorrectedDetailActivity.class);
        shown(detail, "85");
        shown(detail, "1.一、二、三");
        click(detail, "试卷");
        ImagePreviewActivity preview = open(ImagePreviewActivity.class);
        // The first image given to the preview must have a path ending in the paper's check
        // picture file.
        assertTrue(preview.getIntent().getStringArrayListExtra("images").get(0).endsWith("/files/check_501_1.png"));
        // Only the first and third questions offer similar questions.
        waitFor("menus", () -> count(root(detail), "批错投诉") == 3);
        assertEquals(2, count(root(detail), "相似题"));
        click(detail, "批错投诉");
        FeedbackCorrectWrongActivity feedback = open(FeedbackCorrectWrongActivity.class);
        // The report screen receives that question's answer id as a string extra.
        assertEquals("70101", feedback.getIntent().getStringExtra("answerId"));
    }

    @Test
    public void handwrittenPagesUploadThenSubmitAndLeaveTheList() throws IOException {
        MainActivity main = login();
        click(main, "作业");
        clickId(main, R.id.iv_right_icon1);
        WorkWaitHandActivity waiting = open(WorkWaitHandActivity.class);
        shown(waiting, "部分上传");
        click(waiting, "第6讲 一次函数的应用");
        WorkHandActivity hand = open(WorkHandActivity.class);
        // The paper starts with 1 of 3 pages uploaded, and submit stays disabled until all 3 are
        // in.
        shown(hand, "上传进度：已上传1页，共需上传3页");
        assertFalse(view(root(hand), "提交").isEnabled());
        // Each pass adds one picture, so the counter reads 2 and then 3; the loop bound must equal
        // the 3 required pages.
        for (int page = 2; page <= 3; page++) {
            click(hand, "添加图片");
            pickPicture(hand);
            shown(hand, "上传进度：已上传" + page + "页，共需上传3页");
        }
        // The waiting list behind the hand-in screen shows the new status before submit, so status
        // changes reach it while both screens are open.
        shown(waiting, "全部上传");
        click(hand, "提交");
        waitForToast("提交成功");
        assertTrue(hand.isFinishing());
        // After submit only the handed-in row leaves the waiting list, and the other row stays.
        waitFor("row gone", () -> view(root(waiting), "第6讲 一次函数的应用") == null);
        shown(waiting, "Unit 6 阅读");
    }

    @Test
    public void submittedTemplateLeavesTheListWithEveryRowOfIt() {
        // The view model must be registered before the posts or it hears nothing, and removing it
        // afterwards stops it seeing later posts on the shared bus.
        WorkWaitHandVM vm = new WorkWaitHandVM(app);
        vm.registerRxBus();
        // Two rows share template 1801, so the test proves that a submitted event drops every
        // matching row and not just the first.
        for (String id : new String[]{"1801", "1801", "1802"}) {
            WorkHandDetailEntity entity = new WorkHandDetailEntity();
            entity.setTemplateId(id);
            vm.observableList.add(new ItemWorkWaitHandVM(vm, entity));
        }
        RxBus.getDefault().post(new WorkHandEvent("1801", WorkHandDef.STATUS_SUBMITTED));
        RxBus.getDefault().post(new WorkHandEvent("1802", WorkHandDef.STATUS_UPLOAD_PART));
        vm.removeRxBus();
        // Traced: 3 rows, the submitted event for 1801 removes 2, leaving the 1802 row, whose
        // status name follows the part-upload event.
        assertEquals(1, vm.observableList.size());
        assertEquals("部分上传", vm.observableList.get(0).entity.get().getStatusName());
    }
}
