/*
 * Loads the current lesson list page by page into an observable list of row view models bound to
 * item_mine_lesson. Refresh and load-more commands call requestFirstData and requestNextData.
 * Results come back to the listener callbacks, which clear the list on page one and append
 * otherwise. They also switch between content, empty and error views and flip a uc flag the
 * activity watches. The right-hand toolbar text leads to the history screen, and noticesRead marks
 * a message read.
 */
package com.synetor.patriarch31.ui.mineLesson;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.MineLessonsEntity;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.listener.MineLessonsListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineLessonVM extends ToolbarViewModel implements MineLessonsListener {

    private MineModel mMineModel;
    private NoticesModel mNoticesModel;
    /**
     * Last requested page; both callbacks read it to choose between replacing, appending or
     * stepping back, so they act on whichever page was requested last.
     */
    private int mPage = 1;
    public MineLessonVM(@NonNull Application application) {
        super(application);
        mMineModel = new MineModelImpl(this);
        mNoticesModel = new NoticesModelImpl(this);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * The values carry no meaning. ObservableBoolean notifies only on a real change, so each
         * result flips a flag instead of setting it to true, and every result reaches the
         * activity.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }
    public ObservableList<MineLessonItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<MineLessonItemVM> itemBinding = ItemBinding.of(2, R.layout.item_mine_lesson);
    public BindingRecyclerViewAdapter<MineLessonItemVM> adapter = new BindingRecyclerViewAdapter<>();

    public void initToolbar() {
        setTitleText("课程表");
    }

    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand( new BindingAction() {
            @Override
            public void call() {
                JumpUtils.toMineLessonHistory();
            }
        });
    }

    public void noticesRead(String messageId){
        // TextUtils.isEmpty covers both null and empty, so opening the screen without a message id
        // sends nothing.
        if (!TextUtils.isEmpty(messageId)) {
            mNoticesModel.noticesRead(messageId);
        }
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
        // The second argument is 0 here, while the history screen passes 1.
        mMineModel.mineLessons(mPage,0,this);
    }

    public void requestNextData() {
        // The page moves forward before the request and is rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        mPage++;
        mMineModel.mineLessons(mPage,0,this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void mineLessonsSuccess(List<MineLessonsEntity> lessons) {
        // Page one replaces the list: a refresh that returns 3 lessons when the list held 5 leaves
        // 3.
        if (mPage == 1) {
            observableList.clear();
        }
        if(lessons != null && lessons.size()>0){
            showContentView();
            for (MineLessonsEntity entity : lessons) {
                MineLessonItemVM itemVM = new MineLessonItemVM(this, entity);
                observableList.add(itemVM);
            }
        }else{
            // An empty later page leaves the list, the views and mPage as they are; only the
            // load-more animation is ended.
            if (mPage == 1) {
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
            // Example: a load-more from page 2 to 3 fails, mPage returns to 2, and the next
            // load-more asks for 3 again. A page-one failure keeps mPage at 1 and shows the error
            // view instead.
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }
}
