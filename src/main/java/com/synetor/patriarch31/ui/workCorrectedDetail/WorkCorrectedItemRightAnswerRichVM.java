/*
 * Builds one rich-text page from a question's list of right answers, giving each answer a black
 * numbered label and restyling the answer HTML after it.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.constant.RichTextConstant;
import com.synetor.patriarch31.entity.RightAnswerEntity;

import java.util.List;

public class WorkCorrectedItemRightAnswerRichVM extends MultiItemViewModel<BaseViewModel> {

    /**
     * 题的正确答案
     */
    public ObservableField<List<RightAnswerEntity>> rightAnswerList = new ObservableField<>();

    public WorkCorrectedItemRightAnswerRichVM(@NonNull BaseViewModel viewModel, List<RightAnswerEntity> rightAnswerList) {
        super(viewModel);
        this.rightAnswerList.set(rightAnswerList);
    }

    /**
     * 获取富文本
     */
    public String getRichText() {
        StringBuilder sb = new StringBuilder();
        sb.append(RichTextConstant.RICH_TEXT_START);
        // count tells the first answer from the rest, so only the second and later answers get two
        // non-breaking spaces before their label.
        int count = 0;
        for (RightAnswerEntity rightAnswerEntity : this.rightAnswerList.get()) {
            count++;
            sb.append("<font size=\"3\" color=\"black\">");
            if (count != 1) {
                sb.append("&nbsp;&nbsp;");
            }
            sb.append(rightAnswerEntity.getAnswerSerial()).append(".</font>");
            // Non-breaking spaces and the answer's own serial prefix are stripped from the
            // content, so the number shows once, beside the black label.
            String answerContent = rightAnswerEntity.getAnswerContent()
                    .replaceAll("&nbsp;", "")
                    .replaceAll(String.format("%s.", rightAnswerEntity.getAnswerSerial()), "");
            sb.append(answerContent);
        }
        sb.append("</body></html>");
        // Applied to the whole page: each paragraph tag becomes a red font tag, and newlines and
        // <br /> breaks are dropped, so all answers run on one line after their labels.
        return sb.toString()
                .replaceAll("<p", "<font size=\"3\" color=\"red\"")
                .replaceAll("<\\/p>", "<\\/font>")
                .replaceAll("\n", "")
                .replaceAll("<br />", "");
    }
}
