/*
 * Loads the user's classes page by page and keeps them as row view models in an observable list
 * shown by the bound RecyclerView. The layout's refresh and load-more commands call
 * requestFirstData and requestNextData. Each sets the shared page counter and asks the model,
 * which reports back through mineClassSuccess or mineClassFail. Both callbacks read that same
 * counter to decide whether to replace or append rows, which status view to show and which spinner
 * to stop. They assume the counter still holds the page that was requested.
 */
package com.synetor.patriarch31.ui.mineClass;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.MineClassesEntity;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.MineClassListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineClassVM extends ToolbarViewModel implements MineClassListener {

    private MineModel mMineModel = new MineModelImpl(this);
    /**
     * Page numbering starts at 1, and page 1 always means a full reload.
     */
    private int mPage = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableList<MineClassItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<MineClassItemVM> itemBinding = ItemBinding.of(2, R.layout.item_mine_class);
    public BindingRecyclerViewAdapter<MineClassItemVM> adapter = new BindingRecyclerViewAdapter<>();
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

    public MineClassVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("我的班级");
    }

    public void requestFirstData() {
        mPage = 1;
        mMineModel.mineClasses(mPage, this);
    }

    public void requestNextData() {
        // The counter advances before the request and is rolled back on failure, so a failed
        // load-more retries that page on the next attempt.
        mPage++;
        mMineModel.mineClasses(mPage, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void mineClassSuccess(List<MineClassesEntity> list) {
        // Rows are cleared only for page 1, and only once its response arrives, so the old rows
        // stay visible during a refresh.
        if (mPage == 1) {
            observableList.clear();
        }
        if (list != null && list.size() > 0) {
            showContentView();
            for (MineClassesEntity entity : list) {
                MineClassItemVM itemVM = new MineClassItemVM(this, entity);
                observableList.add(itemVM);
            }
        } else {
            // An empty later page leaves the existing rows and view unchanged; only an empty first
            // page shows the empty view.
            if (mPage == 1) {
                showEmptyView();
            }
        }
        // The flag is flipped rather than set to true because ObservableBoolean notifies only when
        // its value changes, so this fires the callback on every response.
        if (mPage == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void mineClassFail(int statusCode) {
        // A failed load-more keeps the current rows, stops the load-more indicator and steps the
        // page counter back.
        if (mPage == 1) {
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * Event flags watched by the activity; only their change signals anything, never their value.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
}
