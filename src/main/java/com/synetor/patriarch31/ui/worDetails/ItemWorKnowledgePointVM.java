/*
 * List item model that holds one knowledge-point string in an observable field for its row layout
 * to bind.
 */
package com.synetor.patriarch31.ui.worDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;

public class ItemWorKnowledgePointVM extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> knowledgePoint = new ObservableField<>();

    /**
     * The parent view model goes to MultiItemViewModel, and the text is stored once at
     * construction.
     */
    public ItemWorKnowledgePointVM(@NonNull BaseViewModel baseViewModel, String knowledgePoint) {
        super(baseViewModel);
        this.knowledgePoint.set(knowledgePoint);
    }
}
