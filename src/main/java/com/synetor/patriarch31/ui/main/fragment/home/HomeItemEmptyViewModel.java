/*
 * Row model that shows a placeholder message when a home section has no items; HomeViewModel
 * passes LESSONS or TUTOR as the text, and the constants serve only as display strings.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;

public class HomeItemEmptyViewModel extends MultiItemViewModel<HomeViewModel> {

    public static String TUTOR = "暂无补课";
    public static String LESSONS = "暂无课程";
    public static String ARTICLES = "暂无";

    public ObservableField<String> text = new ObservableField<>("");

    public HomeItemEmptyViewModel(@NonNull HomeViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
