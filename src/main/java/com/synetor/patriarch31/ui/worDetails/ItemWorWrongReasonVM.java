/*
 * List item model for the reason an answer was wrong, kept in an observable field and read back
 * with a label prefix.
 */
package com.synetor.patriarch31.ui.worDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;

public class ItemWorWrongReasonVM extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> wrongReason = new ObservableField<>();

    public ItemWorWrongReasonVM(@NonNull BaseViewModel baseViewModel, String wrongReason) {
        super(baseViewModel);
        this.wrongReason.set(wrongReason);
    }

    /**
     * Prefixes the fixed label, so "x" becomes "错误原因：x"; a null reason gives the label followed by
     * "null".
     */
    public String getWrongReason() {
        return String.format("%s%s", "错误原因：", wrongReason.get());
    }
}
