/*
 * Adds list binding and paged load-more to BaseQuickAdapter. onBindingRecyclerView attaches the
 * adapter and, when asked, registers the adapter itself as the load-more listener. Each load-more
 * request then asks the view model from getViewModel to load its next page, until setLoaded(true)
 * marks the list finished. The base getViewModel returns null, so loading does nothing unless a
 * subclass supplies a TBBaseViewModel.
 */
package com.synetor.patriarch31.ui.base.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * QuickAdapter扩展类,将常用的方法封装起来
 */
public abstract class TBBaseQuickAdapter<T, B extends BaseViewHolder> extends BaseQuickAdapter<T,B> implements BaseQuickAdapter.RequestLoadMoreListener {

    private boolean loaded = false;

    public TBBaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TBBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public TBBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public void onBindingRecyclerView(RecyclerView recyclerView, boolean canLoadMore){
        this.bindToRecyclerView(recyclerView);
        if(canLoadMore) {
            this.setOnLoadMoreListener(this,recyclerView);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Once the list is marked loaded, further requests only show the end footer and fetch
        // nothing.
        if(loaded){
            this.loadMoreEnd();
            return;
        }

        TBBaseViewModel viewModel = getViewModel();
        if(viewModel == null)return;
        viewModel.onListLoadMore(viewModel.getNextPage());
    }

    public void setLoaded(boolean loaded){
        this.loaded = loaded;
        if(loaded)this.loadMoreComplete();
    }

    protected TBBaseViewModel getViewModel(){
        return null;
    }
}
