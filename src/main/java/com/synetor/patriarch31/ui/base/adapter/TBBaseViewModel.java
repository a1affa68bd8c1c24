/*
 * Keeps the page counter for a paged list driven by TBBaseQuickAdapter, which calls getNextPage
 * and passes the result to onListLoadMore; initPage resets the counter for a reload.
 */
package com.synetor.patriarch31.ui.base.adapter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;

/**
 * 资源型ViewModel封装,提供分页管理方法,列表管理依赖于{@link TBBaseQuickAdapter}
 */
public abstract class TBBaseViewModel extends BaseViewModel {

    private int page = 1;
    private int size = 10;

    public TBBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void initPage(){
        this.page = 1;
    }

    /**
     *
     * @return 返回页码
     */
    public int getNextPage(){
        // Pre-increments, so from the starting value 1 the first call returns 2 and each later
        // call returns one more.
        return ++this.page;
    }

    public abstract void onListLoadMore(int currentPageNum);
}
