/*
 * Holds one HTML fragment for a list row and turns it into a full page. It puts
 * RichTextConstant.RICH_TEXT_START before the fragment and a closing body and html tag after it.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.constant.RichTextConstant;

public class WorkCorrectedItemRichVM extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> htmlStr = new ObservableField<>();

    public WorkCorrectedItemRichVM(@NonNull BaseViewModel viewModel, String html) {
        super(viewModel);
        htmlStr.set(html);
    }

    /**
     * 获取富文本
     */
    public String getRichText() {
        // String.format writes a null fragment as the text null.
        return String.format("%s%s%s", RichTextConstant.RICH_TEXT_START, htmlStr.get(), "</body></html>");
    }
}
