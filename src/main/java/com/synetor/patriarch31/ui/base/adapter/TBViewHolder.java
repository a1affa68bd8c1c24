/*
 * View holder that exposes the data binding TBQuickAdapter stored in its item view's tag; the cast
 * is unchecked, and the field is null for views inflated without that tag.
 */
package com.synetor.patriarch31.ui.base.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.synetor.patriarch31.R;

/**
 * ViewHolder
 */
public class TBViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    public final B binding;

    public TBViewHolder(View view) {
        super(view);
        binding = (B) view.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
