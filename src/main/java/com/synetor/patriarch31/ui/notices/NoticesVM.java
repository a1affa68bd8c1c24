/*
 * Drives the paged notice list. Requests go through the notices model with the current page
 * number, and the model reports back through the listener callbacks on this object. Page one
 * (first load, pull-to-refresh, retry or a RefreshNoticesEvent on the bus) replaces the rows,
 * while later pages append them. The callbacks read mPage when they run, not the page that was
 * requested, and use it to choose between replace and append and which of the two UI flags to
 * flip.
 */
package com.synetor.patriarch31.ui.notices;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.NoticesListEntity;
import com.synetor.patriarch31.event.RefreshNoticesEvent;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.listener.NoticesListListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NoticesVM extends ToolbarViewModel implements NoticesListListener {

    /**
     * Kept so removeRxBus can take this exact subscription back out of RxSubscriptions.
     */
    private Disposable mSubscription;
    private NoticesModel mNoticesModel = new NoticesModelImpl(this);
    //页面列表集合
    public ObservableList<ItemNoticesVM> observableList = new ObservableArrayList<ItemNoticesVM>();
    //列表项布局绑定
    public ItemBinding<ItemNoticesVM> itemBinding = ItemBinding.of(2, R.layout.item_notices);
    public BindingRecyclerViewAdapter<ItemNoticesVM> adapter = new BindingRecyclerViewAdapter<ItemNoticesVM>();
    //页码
    private int mPage = 1;
    //界面UI观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //下拉刷新事件
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestFirstData();
        }
    });
    //上拉加载更多事件
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNextData();
        }
    });


    public NoticesVM(@NonNull Application application) {
        super(application);
    }

    //初始化标题栏
    public void initToolbar() {
        //设置标题
        setTitleText("通知");
    }

    public void noticesRead(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            // Null or empty ids are skipped, so opening the screen without a deep link sends no
            // read request.
            mNoticesModel.noticesRead(messageId);
        }
    }

    /**
     * 初次加载
     */
    public void requestFirstData() {
        // Resetting to 1 makes the success callback clear the old rows and flip finishRefreshing
        // instead of finishLoadmore.
        mPage = 1;
        mNoticesModel.noticesList(mPage, this);
    }

    /**
     * 加载下一页
     */
    public void requestNextData() {
        // mPage is advanced before the request and is rolled back on failure, so a failed
        // load-more asks for the same page on the next attempt (for example, page 2 fails and the
        // next pull asks for page 2 again).
        mPage++;
        mNoticesModel.noticesList(mPage, this);
    }


    @Override
    public void noticesListSuccess(List<NoticesListEntity> list) {
        // Rows are cleared only for page-one results, so a refresh replaces the old rows, and an
        // empty page one leaves the list empty.
        if (mPage == 1) {
            observableList.clear();
        }
        if (list != null && list.size() > 0) {
            for (NoticesListEntity item : list) {
                // Each entity gets its own row model with this view model as its parent.
                ItemNoticesVM itemNoticesVM = new ItemNoticesVM(this, item);
                observableList.add(itemNoticesVM);
            }
            showContentView();
        } else {
            // An empty later page keeps the existing rows and view and only ends load-more; for
            // example, page 3 returning an empty list leaves mPage at 3.
            if (mPage == 1) {
                //空空如也布局
                showEmptyView();
            }
        }
        //结束刷新命令
        if (mPage == 1) {
            // The flags are flipped rather than set to true so that every completion is a real
            // value change and notifies observers, even when two completions come back to back.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            //结束加载更多命令
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void noticesListFail(int code) {
        //页面出错布局
        if (mPage == 1) {
            // Rows already in the list are not cleared on a page-one failure; the error view is
            // shown over them.
            showErrorView();
            //结束刷新命令
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            //结束加载更多命令
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //刷新数据事件
        mSubscription = RxBus.getDefault().toObservable(RefreshNoticesEvent.class)
                .subscribe(new Consumer<RefreshNoticesEvent>() {
                    @Override
                    public void accept(RefreshNoticesEvent refreshNoticesEvent) throws Exception {
                        // An external refresh event is handled like a pull-to-refresh and restarts
                        // at page one.
                        requestFirstData();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public class UIChangeObservable {
        //关闭刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //关闭加载更多
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
}
