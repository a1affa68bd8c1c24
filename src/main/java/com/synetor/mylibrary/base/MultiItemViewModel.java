/*
 * Item ViewModel that carries an arbitrary type tag. The tag is set by multiItemType and read back
 * by getItemType, so a list binding can choose a layout for each item.
 */
package com.synetor.mylibrary.base;

import android.support.annotation.NonNull;

/**
 * 多布局的 item ViewModel：multiItemType 标记 item 的类型，ItemBinding 按 getItemType 选布局
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    /**
     * Null until multiItemType is called, so untagged items report a null type.
     */
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
