/*
 * Holds one knowledge point as an observable string for a list item layout to bind, set once from
 * the constructor argument, with the item tied to its owning BaseViewModel through the superclass.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;

/**
 * 知识点
 */
public class ItemWrongKnowledgePointVM extends MultiItemViewModel<BaseViewModel> {

    //知识点
    public ObservableField<String> knowledgePoint = new ObservableField<>();

    public ItemWrongKnowledgePointVM(@NonNull BaseViewModel viewModel, String knowledgePoint) {
        super(viewModel);
        this.knowledgePoint.set(knowledgePoint);
    }
}
