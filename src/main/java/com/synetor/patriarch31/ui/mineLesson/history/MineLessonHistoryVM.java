/*
 * Loads the lesson history page by page into an observable list, using the same row view models
 * and layout as the current lesson list. Refresh and load-more commands call requestFirstData and
 * requestNextData, which pass 1 as the second argument of mineLessons. Results come back to the
 * listener callbacks, which clear the list on page one and append otherwise. They also switch
 * between content, empty and error views and flip a uc flag that the activity watches to stop its
 * refresh animations.
 */
package com.synetor.patriarch31.ui.mineLesson.history;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.MineLessonsEntity;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.MineLessonsListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineLessonHistoryVM extends ToolbarViewModel implements MineLessonsListener {

    private MineModel mMineModel;
    /**
     * Shared by requests and callbacks; the callbacks decide by it, so each result is treated as
     * belonging to the page requested last.
     */
    private int mPage = 1;
    public MineLessonHistoryVM(@NonNull Application application) {
        super(application);
        mMineModel = new MineModelImpl(this);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * Flipped rather than set, because ObservableBoolean notifies only on a change and every
         * result must reach the activity.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }
    public ObservableList<MineLessonItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<MineLessonItemVM> itemBinding = ItemBinding.of(2, R.layout.item_mine_lesson);
    public BindingRecyclerViewAdapter<MineLessonItemVM> adapter = new BindingRecyclerViewAdapter<>();

    public void initToolbar() {
        setTitleText("课程历史");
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

    public void requestFirstData() {
        mPage = 1;
        mMineModel.mineLessons(mPage,1,this);
    }

    public void requestNextData() {
        // The page moves forward before the request and steps back on failure, so that page is
        // requested again later.
        mPage++;
        mMineModel.mineLessons(mPage,1,this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void mineLessonsSuccess(List<MineLessonsEntity> lessons) {
        if (mPage == 1) {
            // Only a first-page result clears the list, so a refresh replaces it while later pages
            // append.
            observableList.clear();
        }
        if(lessons != null && lessons.size()>0){
            showContentView();
            for (MineLessonsEntity entity : lessons) {
                MineLessonItemVM itemVM = new MineLessonItemVM(this, entity);
                observableList.add(itemVM);
            }
        }else{
            if (mPage == 1) {
                // The empty view appears only when page one is empty; an empty later page changes
                // nothing but the load-more state.
                showEmptyView();
            }
        }
        if(mPage == 1){
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void mineLessonsFail(int error) {
        if(mPage == 1){
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else {
            // For example, if page 4 fails, mPage drops to 3, so the next load-more asks for 4
            // again.
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }
}
