/*
 * Tests the wrong-question screens under Robolectric. The filter screen's status, reason and
 * knowledge-point choices are made partly through picker screens, whose results returnResult hands
 * back. A personal wrong question is added with a picture and a knowledge point. WrongFiltrateVM
 * is also checked directly for how chosen reason ids are joined and reset. The UI tests check the
 * ids the filter returns in its result intent, while the last test feeds the view model picker
 * results and tag checks with no screen at all.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.FiltrateBean;
import com.synetor.patriarch31.ui.knowledgePoint.KnowledgePointActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.wrongAdd.WrongAddActivity;
import com.synetor.patriarch31.ui.wrongFiltrate.ItemWrongFiltrateVM;
import com.synetor.patriarch31.ui.wrongFiltrate.WrongFiltrateActivity;
import com.synetor.patriarch31.ui.wrongFiltrate.WrongFiltrateVM;
import com.synetor.patriarch31.ui.wrongReason.WrongReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;

/** Wrong-question filter with its reason and knowledge-point pickers, add a personal one. */
@RunWith(RobolectricTestRunner.class)
public class WrongJobsTest extends UibScreens {

    @Test
    public void filterTakesReasonAndKnowledgePointFromPickers() {
        MainActivity main = login();
        click(main, "错题");
        clickId(main, R.id.iv_wrong_filtrate);
        WrongFiltrateActivity filter = open(WrongFiltrateActivity.class);
        click(filter, "未掌握");
        // There are two "更多" entries: index 0 opens the reason picker and index 1 the
        // knowledge-point picker.
        clickNth(filter, "更多", 0);
        WrongReasonActivity reasons = open(WrongReasonActivity.class);
        click(reasons, "知识性错误");
        click(reasons, "确定");
        // The reason shows on the filter only after the picker's result is handed back.
        returnResult(filter, reasons);
        shown(filter, "知识性错误");
        clickNth(filter, "更多", 1);
        KnowledgePointActivity points = open(KnowledgePointActivity.class);
        click(points, "二元一次方程组");
        click(points, "确定");
        returnResult(filter, points);
        shown(filter, "二元一次方程组");
        click(filter, "确定");
        // Confirming finishes the filter, and the chosen status, reason and point come back as
        // string ids in its result intent.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("0", result.getStringExtra("selectedStatusId"));
        assertEquals("1", result.getStringExtra("selectedReasonId"));
        assertEquals("12", result.getStringExtra("selectedKnowledgePointId"));
        // The result is handed to main to check that the list accepts it.
        returnResult(main, filter);
    }

    @Test
    public void personalWrongQuestionIsAddedWithPictureAndKnowledgePoint() throws IOException {
        MainActivity main = login();
        click(main, "错题");
        click(main, "个人");
        clickId(main, R.id.iv_wrong_add);
        WrongAddActivity add = open(WrongAddActivity.class);
        click(add, "解答题");
        // The picture slot is reached by its id, and the tap starts the picker that pickPicture
        // answers.
        clickId(add, R.id.fiv);
        pickPicture(add);
        click(add, "知识点");
        KnowledgePointActivity points = open(KnowledgePointActivity.class);
        click(points, "代入消元法");
        click(points, "确定");
        returnResult(add, points);
        shown(add, "代入消元法");
        click(add, "提交");
        waitForToast("添加成功");
        // A successful add closes the screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void reasonIdsSkipChildrenOfAChosenParentAndResetForgetsChoices() {
        WrongFiltrateVM vm = new WrongFiltrateVM(app);
        ArrayList<FiltrateBean> picked = new ArrayList<>();
        picked.add(new FiltrateBean(1, "知识性错误", 0));
        // This mimics the reason screen returning parent reason 1 as chosen.
        vm.onActivityResult(WrongFiltrateVM.RequestCode_selectWrongReason, Activity.RESULT_OK, new Intent()
                .putExtra("selectedList", picked).putExtra("selectedId", "1").putExtra("selectedName", "知识性错误"));
        // Child 11 has third argument 1, the chosen parent's id, so it is left out and the value
        // stays "1".
        vm.checkedChange(new ItemWrongFiltrateVM(vm, new FiltrateBean(11, "概念不清", 1), ItemWrongFiltrateVM.filtrateType_tag, true));
        assertEquals("1", vm.selectedReasonId.get());
        // Child 21's parent 2 is not chosen, so its id is appended after a comma, giving "1,21".
        vm.checkedChange(new ItemWrongFiltrateVM(vm, new FiltrateBean(21, "审题不清", 2), ItemWrongFiltrateVM.filtrateType_tag, true));
        assertEquals("1,21", vm.selectedReasonId.get());

        // Reset forgets the earlier choices, so checking reason 2 yields just "2" and its own
        // name.
        vm.resetClick.execute();
        vm.checkedChange(new ItemWrongFiltrateVM(vm, new FiltrateBean(2, "非知识性错误", 0), ItemWrongFiltrateVM.filtrateType_tag, true));
        assertEquals("2", vm.selectedReasonId.get());
        assertEquals("非知识性错误", vm.selectedReasonName.get());
    }
}
