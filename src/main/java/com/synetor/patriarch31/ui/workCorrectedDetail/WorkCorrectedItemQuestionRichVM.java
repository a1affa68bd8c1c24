/*
 * Row model for a question stem given as HTML: it keeps the question serial and wraps the stem
 * fragment into a full page.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.constant.RichTextConstant;

public class WorkCorrectedItemQuestionRichVM extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> questionSerial = new ObservableField<>();
    public ObservableField<String> richText = new ObservableField<>();

    public WorkCorrectedItemQuestionRichVM(@NonNull BaseViewModel viewModel, String questionSerial, String richText) {
        super(viewModel);
        this.questionSerial.set(questionSerial);
        // The fragment is prefixed with RichTextConstant.RICH_TEXT_START and closed with body and
        // html end tags, so the bound view receives a complete document.
        String simpleDetailUrl = RichTextConstant.RICH_TEXT_START + richText + "</body></html>";
        this.richText.set(simpleDetailUrl);
    }
}
