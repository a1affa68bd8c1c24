/*
 * Wraps a BaseViewModel so that subclasses can reach it through the protected viewModel field.
 */
package com.synetor.mylibrary.base;

import android.support.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
