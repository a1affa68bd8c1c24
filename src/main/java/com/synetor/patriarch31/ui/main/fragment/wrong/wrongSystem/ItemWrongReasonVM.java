/*
 * Holds the wrong-reason text of one list item and gives the layout that text behind a fixed label
 * prefix.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;

/**
 * 错误原因
 */
public class ItemWrongReasonVM extends MultiItemViewModel<WrongSystemVM> {

    //错误原因
    public ObservableField<String> wrongReason = new ObservableField<>();

    public ItemWrongReasonVM(@NonNull WrongSystemVM viewModel, String reason) {
        super(viewModel);

        wrongReason.set(reason);
    }

    public String getWrongReason(){
        // For a reason "X" this returns the prefix followed by X; a null reason is formatted as
        // the text "null".
        return String.format("%s%s","错误原因：",wrongReason.get());
    }
}
