/*
 * Backs the pending homework list by paging through WorkHandModel results and turning each entity
 * into an ItemWorkWaitHandVM in observableList, which the adapter and item binding render. Page
 * one clears the list and chooses between the content, empty and error views, while later pages
 * only append. The end of each request is signalled to the activity by flipping one of the two
 * booleans in uc. While the bus subscription is registered, WorkHandEvent messages remove or
 * update the rows that share the event's template id.
 */
package com.synetor.patriarch31.ui.workWaitHand;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.entity.WorkHandDetailEntity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.event.WorkHandEvent;
import com.synetor.patriarch31.model.WorkHandModel;
import com.synetor.patriarch31.model.impl.WorkHandModelImpl;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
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

public class WorkWaitHandVM extends ToolbarViewModel {
    private WorkHandModel mWorkHandModel = new WorkHandModelImpl(this);
    public ObservableList<ItemWorkWaitHandVM> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemWorkWaitHandVM> itemBinding = ItemBinding.of(2, R.layout.item_work_wait_hand);
    public BindingRecyclerViewAdapter<ItemWorkWaitHandVM> adapter = new BindingRecyclerViewAdapter<>();
    private Disposable mSubscription;

    public WorkWaitHandVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(){
        setTitleText("交作业");
    }

    /**
     * Page number of the latest request, starting at 1. The success and fail callbacks read this
     * field, not the page argument, to choose between refresh and load-more handling.
     */
    private int mPage = 1;

    public void requestFirstData() {
        // Resetting to 1 makes the response clear the list before it adds the new items.
        mPage = 1;
        requestNetData(mPage);
    }

    public void requestNextData() {
        // The page is advanced before the request; a failed load-more steps mPage back so the
        // next pull retries that page.
        mPage++;
        requestNetData(mPage);
    }

    public void requestNetData(int page) {
        mWorkHandModel.workWaitHandList(page, new SimpleListener<List<WorkHandDetailEntity>>() {
            @Override
            public void success(List<WorkHandDetailEntity> mData) {
                //清空
                if (mPage == 1) {
                    observableList.clear();
                }
                // An empty later page adds nothing and leaves mPage advanced, so the next pull
                // asks for the page after it: an empty page 3 makes the next load-more request
                // page 4.
                if (mData != null && mData.size() > 0) {
                    for (WorkHandDetailEntity entity : mData) {
                        ItemWorkWaitHandVM itemWorkWaitHandVM = new ItemWorkWaitHandVM(WorkWaitHandVM.this, entity);
                        observableList.add(itemWorkWaitHandVM);
                    }
                    showContentView();
                } else {
                    if (mPage == 1) {
                        // Only page one can show the empty view, and a null or empty page one
                        // shows it right after the list has been cleared.
                        showEmptyView();
                    }
                }
                if (mPage == 1) {
                    // ObservableBoolean notifies only when its value changes, so negating it makes
                    // the activity's callback fire on every completion.
                    uc.finishRefreshing.set(!uc.finishRefreshing.get());
                } else {
                    uc.finishLoadmore.set(!uc.finishLoadmore.get());
                }
            }

            @Override
            public void fail(int errorCode) {
                if (mPage == 1) {
                    // A failed later page keeps the loaded items, steps the page back and stops
                    // the load-more spinner.
                    showErrorView();
                    uc.finishRefreshing.set(!uc.finishRefreshing.get());
                } else {
                    mPage--;
                    uc.finishLoadmore.set(!uc.finishLoadmore.get());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //刷新动画的封装
    public class UIChangeObservable {
        //刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //表示加载到底了
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    //下拉刷新
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestFirstData();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNextData();
        }
    });

    /**
     * 作业状态变化时，删除或更新对应条目
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(WorkHandEvent.class)
                .subscribe(new Consumer<WorkHandEvent>() {
                    @Override
                    public void accept(WorkHandEvent workHandEvent) throws Exception {
                        // Every row is checked, so all rows with the same template id are removed
                        // or updated.
                        for(int i=0;i<observableList.size();i++){
                            if(observableList.get(i).entity.get().getTemplateId().equals(workHandEvent.getTemplateId())){
                                if(workHandEvent.getStatus().equals("3")){
                                    //删除
                                    observableList.remove(i);
                                    // Removal shifts the later rows down by one, so the index is
                                    // stepped back to test the row that moved into slot i.
                                    i--;
                                }else {
                                    //更新状态
                                    ItemWorkWaitHandVM item = observableList.get(i);
                                    // The entity is changed in place, which does not notify its
                                    // ObservableField. Setting the same item back at i makes the
                                    // list report a change, so the row is bound again.
                                    item.entity.get().setStatus(workHandEvent.getStatus());
                                    item.entity.get().setStatusName(workHandEvent.getStatusName());
                                    observableList.set(i,item);
                                }
                            }
                        }
                    }
                });
        // Kept in RxSubscriptions so that removeRxBus can take it off again by the same reference.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
