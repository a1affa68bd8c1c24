/*
 * Loads relearn notifications page by page and turns them into row view models for a RecyclerView.
 * RelearnModelImpl gets this object as the listener for each page request, so results come back
 * through relearnNotificationsSuccess or relearnNotificationsFail. mPage is set before each
 * request, and the callbacks read it to tell a first-page refresh from a load-more.
 * Pull-to-refresh, load-more and a RefreshRelearnEvent on RxBus all route to requestFirstData or
 * requestNextData.
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RelearnNotificationsEntity;
import com.synetor.patriarch31.event.RefreshRelearnEvent;
import com.synetor.patriarch31.model.RelearnModel;
import com.synetor.patriarch31.model.impl.RelearnModelImpl;
import com.synetor.patriarch31.model.listener.RelearnNotificationsListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RelearnVM extends BaseViewModel implements RelearnNotificationsListener {

    private Disposable mSubscription;

    /**
     * Page number of the latest request, starting at 1. requestNextData advances it before
     * sending, and a failed later page steps it back.
     */
    private int mPage = 1;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag is flipped rather than set to true because ObservableBoolean notifies only when
     * its value changes; the fragment reacts to every flip.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    /**
     * 给RecyclerView添加ObservableList
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Item types are the strings set through multiItemType. An item with any other type
            // gets no layout set here.
            String itemType = (String) item.getItemType();
            if (item_relearn_inform.equals(itemType)) {
                itemBinding.set(2, R.layout.item_relearn_inform);
            } else if (item_relearn_apply.equals(itemType)) {
                itemBinding.set(2, R.layout.item_relearn_apply);
            }
        }
    });
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>();

    static final String item_relearn_inform = "itemRelearnInform";
    private static final String item_relearn_apply = "itemRelearnApply";

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            requestFirstData();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            requestNextData();
        }
    });

    private RelearnModel mRelearnModel;

    public RelearnVM(@NonNull Application application) {
        super(application);
        mRelearnModel = new RelearnModelImpl(this);
    }

    public void requestFirstData() {
        mPage = 1;
        mRelearnModel.getNotifications(mPage, this);
    }

    public void requestNextData() {
        mPage += 1;
        mRelearnModel.getNotifications(mPage, this);
    }

    @Override
    public void relearnNotificationsSuccess(List<RelearnNotificationsEntity> list) {
        // A first-page response replaces the list, so a refresh never appends to stale rows.
        if (mPage == 1) {
            observableList.clear();
        }

        if (list != null && list.size() > 0) {
            showContentView();

            for (RelearnNotificationsEntity entity : list) {
                // Type 0 becomes an inform row and every other type an apply row. For example, a
                // page with types 0, 1, 0 adds inform, apply and inform rows in that order.
                if (entity.getType() == 0) {
                    RelearnItemInformVM itemInformVM = new RelearnItemInformVM(this, entity);
                    itemInformVM.multiItemType(item_relearn_inform);
                    observableList.add(itemInformVM);
                } else {
                    RelearnItemApplyVM itemApplyVM = new RelearnItemApplyVM(this, entity);
                    itemApplyVM.multiItemType(item_relearn_apply);
                    observableList.add(itemApplyVM);
                }
            }
        } else {
            //没有数据
            if (mPage == 1) {
                showEmptyView();
            }
        }
        // Exactly one of the two flags flips per response, matching the kind of request that
        // produced it.
        if (mPage == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void relearnNotificationsFail(int code) {
        // A failed later page stops the load-more animation, steps the counter back so the same
        // page is requested again, and leaves the loaded rows visible.
        if (mPage == 1) {
            // A failed first page replaces what was shown with the error view, from which the
            // fragment's retry asks for page 1 again.
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //收到刷新事件时重新加载第一页
        mSubscription = RxBus.getDefault().toObservable(RefreshRelearnEvent.class)
                .subscribe(new Consumer<RefreshRelearnEvent>() {
                    @Override
                    public void accept(RefreshRelearnEvent refreshRelearnEvent) throws Exception {
                        requestFirstData();
                    }
                });

        // removeRxBus removes this same Disposable, so it relies on registerRxBus having run first
        // to set mSubscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
