/*
 * Narrows TBBaseQuickAdapter to TBViewHolder holders and inflates the adapter's main item layout
 * through data binding. The binding is stored as a tag on the item's root view, and TBViewHolder's
 * constructor reads it back from there, so each such holder carries a typed binding.
 */
package com.synetor.patriarch31.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synetor.patriarch31.R;

import java.util.List;

/**
 * QuickAdapter的一些修改
 */
public abstract class TBQuickAdapter<T,B extends ViewDataBinding> extends TBBaseQuickAdapter<T, TBViewHolder<B>> implements BaseQuickAdapter.RequestLoadMoreListener{

    public TBQuickAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public TBQuickAdapter(@Nullable List data) {
        super(data);
    }

    public TBQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // Layouts other than the main item layout are inflated the plain way with no binding tag,
        // so their holders get a null binding.
        if(layoutResId!=mLayoutResId)return super.getItemView(layoutResId,parent);
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        return view;
    }
}
