/*
 * Loads the paged score list for one class and turns each entry into a ScoresItemVM row for a
 * RecyclerView. The class comes from the sticky TransciptEvent on the RxBus. Pull-to-refresh and
 * load-more call the same two request methods. MineModelImpl calls back into this object, and the
 * success and fail handlers read mPage to tell a first-page load from a load-more. They then flip
 * one of the uc booleans so the fragment stops the right spinner.
 */
package com.synetor.patriarch31.ui.transcipt.fragment;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.ScoresEntity;
import com.synetor.patriarch31.event.TransciptEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.MinePaperStatisticsListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScoresVM extends BaseViewModel implements MinePaperStatisticsListener {

    /**
     * Kept so that removeRxBus drops the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    private MineModel mMineModel;
    private String classId = "";
    /**
     * The page last requested, starting at 1. The callbacks read it to decide whether to replace
     * the rows or append to them.
     */
    private int mPage = 1;

    public ScoresVM(@NonNull Application application) {
        super(application);
        mMineModel = new MineModelImpl(this);
    }

    /**
     * 下拉刷新,上拉加载
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable{
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false); //刷新完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false); //加载完成
    }

    //RecyclerView绑定
    public ObservableList<ScoresItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<ScoresItemVM> itemBinding = ItemBinding.of(2, R.layout.item_scores);

    //数据适配器
    public BindingRecyclerViewAdapter<ScoresItemVM> adapter = new BindingRecyclerViewAdapter<>();

    public BindingCommand onRefreshCommand =new BindingCommand(new BindingAction() {
        //下拉刷新
        @Override
        public void call() {
            requestFirstData();
        }
    });

    public BindingCommand onLoadMoreCommand =new BindingCommand(new BindingAction() {
        //上拉加载
        @Override
        public void call() {
            requestNextData();
        }
    });

    //请求第一页数据
    public void requestFirstData() {
        // While classId is still the initial empty string, nothing is requested. Loading waits
        // until a TransciptEvent sets the id.
        if (!TextUtils.isEmpty(classId)) {
            mPage = 1;
            mMineModel.paperStatistics(mPage, classId, this);
        }
    }

    //请求下一页数据
    public void requestNextData() {
        if (!TextUtils.isEmpty(classId)) {
            // The page goes up before the reply arrives, and a failed load-more lowers it again,
            // so the next load-more retries that page.
            mPage++;
            mMineModel.paperStatistics(mPage, classId, this);
        }
    }

    /**
     * Page 1 replaces the whole list, so a refresh drops the old rows; later pages append. A null
     * or empty page 1 shows the empty view. An empty later page leaves the rows and the view as
     * they are. For example, page 2 with 0 rows only ends the load-more.
     */
    @Override
    public void minePaperStatisticsSuccess(List<ScoresEntity> list) {
        //第一页数据
        if (mPage == 1) {
            //清空所有条目
            observableList.clear();
        }

        //添加本地
        if (list != null && list.size() > 0) {
            for (ScoresEntity entiey : list) {
                ScoresItemVM vm = new ScoresItemVM(this, entiey);
                observableList.add(vm);
            }
            showContentView();
        } else {
            if (mPage == 1) {
                showEmptyView();
            }
        }

        if (mPage == 1) {
            // Toggled rather than set to true, so every reply changes the value and fires the
            // fragment's callback, even when the previous reply already flipped it.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }

    }

    /**
     * On page 1 the error view replaces the list. On a later page the rows stay and the page is
     * wound back, so a failed page 3 leaves mPage at 2.
     */
    @Override
    public void minePaperStatisticsFail(int code) {
        if (mPage == 1) {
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
        // A sticky subscription also receives the last event posted before it registered, so this
        // view model still loads when it is created after a class was chosen.
        mSubscription = RxBus.getDefault().toObservableSticky(TransciptEvent.class).subscribe(new Consumer<TransciptEvent>() {
            @Override
            public void accept(TransciptEvent error) throws Exception {
                // The same class id arriving again is ignored, so a re-delivered event does not
                // reload the list.
                if (!classId.equals(error.getClassId())) {
                    classId = error.getClassId();
                    showLoadingView();
                    requestFirstData();
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(mSubscription);
    }
}
