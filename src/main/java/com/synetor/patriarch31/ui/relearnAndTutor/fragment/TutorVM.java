/*
 * Backs the tutoring notification list: it pages notifications from TutorModel, turns each entity
 * into a row model chosen by its tutorType, and tells the refresh layout when a load ends.
 * Refresh, load-more and two RxBus events all reach the model through requestFirstData or
 * requestNextData. mPage is the shared state that the success and failure callbacks read to decide
 * whether to replace or append, which view to show and which finish flag to flip. Row models reach
 * back into this class for the join-group model and the loading dialog.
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
import com.synetor.patriarch31.entity.TutorNotificationsEntity;
import com.synetor.patriarch31.model.TutorModel;
import com.synetor.patriarch31.model.impl.TutorModelImpl;
import com.synetor.patriarch31.model.listener.TutorNotificationsListener;
import com.melsatix.rongcloud.event.ReceivedFromTeacherMsgEvent;
import com.melsatix.rongcloud.event.TutorListUpdateEvent;
import com.melsatix.rongcloud.model.TutorItemJoinGroupModel;
import com.melsatix.rongcloud.model.impl.TutorItemJoinGroupModelImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TutorVM extends BaseViewModel implements TutorNotificationsListener {
    /**
     * Page of the request in flight; 1 means a full refresh, and a larger value means a load-more.
     */
    private int mPage = 1;
    private Disposable disposable,listUpdatedisposable;
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, MultiItemViewModel o) {
            // The layout follows the type set through multiItemType in tutorNotificationsSuccess:
            // 0 is the interactive classroom, 2 is one-to-one and 1 is group. Only those three
            // types are ever added to the list, so every row gets a layout.
            int multiItemType = (int) o.getItemType();
            if (multiItemType == 0){
                itemBinding.set(2, R.layout.item_tutor_interactive_classroom);
            }else if(multiItemType == 2){
                itemBinding.set(2, R.layout.item_tutor_single);
            }else if(multiItemType == 1){
                itemBinding.set(2, R.layout.item_tutor_group);
            }
        }
    });
    public BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public TutorVM(@NonNull Application application) {
        super(application);
    }
    /**
     * The two flags are flipped rather than set to true, so each finished load is a change the
     * bound view observes, whatever the previous value was.
     */
    public class UIChangeObservable {
        //下拉刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestFirstData();
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNextData();
        }
    });
    //请求第一页数据
    public void requestFirstData(){
        // Resetting to 1 makes the success callback clear the list before it adds rows.
        mPage = 1;
        mTutorModel.getNotifications(mPage,this);
    }
    //请求下一页数据
    public void requestNextData(){
        // The page advances before the request and is rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        mPage++;
        mTutorModel.getNotifications(mPage,this);
    }
    private TutorModel mTutorModel = new TutorModelImpl(this);
    /**
     * Public so that row models can join a group with themselves as the listener.
     */
    public TutorItemJoinGroupModel mTutorItemJoinGroupModel =  new TutorItemJoinGroupModelImpl(this);
    @Override
    public void tutorNotificationsSuccess(List<TutorNotificationsEntity> list) {
        if(mPage==1){
            observableList.clear();
        }
        if(list!=null&&list.size()>0){
            //添加数据
            for(TutorNotificationsEntity entity:list){
                // Stores, under each group's rong group id, whether its entry is unfinished; for
                // example, an entry with isFinished 0 is stored as true.
                SPUtils.getInstance("patriarch31").put(entity.getRongGroupId(),entity.getIsFinished()==0);
                int multiType = entity.getTutorType();
                MultiItemViewModel itemViewModel = null;
                if(multiType==0){
                    itemViewModel = new TutorItemInteractiveClassroomVM(this,entity);
                }else if(multiType==2){
                    itemViewModel = new TutorItemSingleVM(this,entity);
                }else if(multiType==1){
                    itemViewModel = new TutorItemGroupVM(this,entity);
                }
                // Any type other than 0, 1 or 2 leaves itemViewModel null, so such an entry is
                // skipped.
                if(itemViewModel==null){
                    continue;
                }
                itemViewModel.multiItemType(multiType);
                observableList.add(itemViewModel);
            }
            showContentView();
        }else{
            // An empty first page shows the empty view, while an empty later page keeps the
            // existing rows and only ends the load-more.
            if(mPage==1){
                showEmptyView();
            }
        }
        if(mPage==1){
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void tutorNotificationsFail(int errorCode) {
        // A failed refresh shows the error view, while a failed later page only undoes the
        // increment and ends the load-more, keeping the rows already shown.
        if(mPage==1){
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void registerRxBus() {
        // A message from a teacher and a list update event both reload the list from the first
        // page.
        disposable = RxBus.getDefault().toObservable(ReceivedFromTeacherMsgEvent.class)
                .subscribe(new Consumer<ReceivedFromTeacherMsgEvent>() {
                    @Override
                    public void accept(ReceivedFromTeacherMsgEvent event) throws Exception {
                        requestFirstData();
                    }
                });
        listUpdatedisposable = RxBus.getDefault().toObservable(TutorListUpdateEvent.class)
                .subscribe(new Consumer<TutorListUpdateEvent>() {
                    @Override
                    public void accept(TutorListUpdateEvent event) throws Exception {
                        requestFirstData();
                    }
                });
        // Both subscriptions are added to RxSubscriptions so that removeRxBus can later remove
        // them by the same references.
        RxSubscriptions.add(disposable);
        RxSubscriptions.add(listUpdatedisposable);
    }
    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(listUpdatedisposable);
    }

}
