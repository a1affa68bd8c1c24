/*
 * Pages through the user's feedback and exposes it as item view models for a bound RecyclerView.
 * The refresh and load-more commands set mPage, and both go through getFeedbackList. Its callback
 * clears the list on page one, appends one row per entity, switches the content, empty or error
 * view, and toggles a uc flag so the activity stops the matching animation. mPage is the only
 * state the commands and the callback share, and it is read when the response arrives.
 */
package com.synetor.patriarch31.ui.feedback.feedbackList;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.FeedbackEntity;
import com.synetor.patriarch31.model.FeedbackModel;
import com.synetor.patriarch31.model.impl.FeedbackModelImpl;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FeedbackListVM extends ToolbarViewModel{
    private FeedbackModel mFeedbackModel;

    public ObservableList<ItemFeedbackListVM> observableList =new ObservableArrayList<>();
    public ItemBinding<ItemFeedbackListVM> itemBinding= ItemBinding.of(2,R.layout.item_feedback_list);
    public BindingRecyclerViewAdapter<ItemFeedbackListVM> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * Page number of the latest request, starting at 1; page 1 means a refresh that replaces the
     * whole list.
     */
    private int mPage=1;

    public UIChangeObservable uc = new UIChangeObservable();
    public FeedbackListVM(@NonNull Application application) {
        super(application);
        mFeedbackModel=new FeedbackModelImpl(this);
    }

    public void initToolbar(){
        setTitleText("我的反馈");
    }

    /**
     * ObservableBoolean notifies only when its value changes, so each completion flips the current
     * value instead of setting true.
     */
    public class UIChangeObservable{
        public ObservableBoolean finishRefreshing=new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore =new ObservableBoolean(false);

    }


    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestFirstData();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNextData();
        }
    });

    public void requestFirstData(){
        mPage=1;
        getFeedbackList();
    }

    public void requestNextData(){
        mPage++;
        getFeedbackList();
    }

    public void getFeedbackList() {
        mFeedbackModel.getFeedbackList(mPage,new SimpleListener<List<FeedbackEntity>>() {
                    @Override
                    public void success(List<FeedbackEntity> data) {
                        // Old rows are cleared only once the first page has arrived, so the
                        // previous list stays visible while a refresh loads.
                        if (mPage == 1) {
                            observableList.clear();
                        }
                        if (data != null && data.size() > 0) {
                            for (FeedbackEntity entity:data) {
                                ItemFeedbackListVM itemVM = new ItemFeedbackListVM(FeedbackListVM.this,entity,true);

                                observableList.add(itemVM);
                            }
                            showContentView();

                        } else {
                            // An empty later page leaves the existing rows and view as they are;
                            // only an empty first page shows the empty view.
                            if (mPage == 1) {
                                showEmptyView();
                            }
                        }
                        if (mPage == 1) {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        }
                    }
                    @Override
                    public void fail(int errorCode) {
                        // A failed first page shows the error view. A failed later page keeps the
                        // rows and undoes the increment from requestNextData: for example, page 3
                        // failing sets mPage back to 2, so the next load-more asks for 3 again.
                        if (mPage == 1) {
                            showErrorView();
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            // 加载更多失败，页码回退
                            mPage--;
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
