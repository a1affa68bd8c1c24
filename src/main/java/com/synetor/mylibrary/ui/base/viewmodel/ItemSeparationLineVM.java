/*
 * A list item view model that only hands the page's BaseViewModel to MultiItemViewModel and keeps
 * no state of its own.
 */
package com.synetor.mylibrary.ui.base.viewmodel;

import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;

/**
 * 描述：列表中的分隔线条目(library_item_separation_line)，没有绑定数据
 */
public class ItemSeparationLineVM extends MultiItemViewModel<BaseViewModel> {

    public ItemSeparationLineVM(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
