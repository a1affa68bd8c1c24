/*
 * Fetches one page of a class's statistics at a time and posts it for the charts, while driving
 * observable flags for the home, previous and next buttons. The class id comes from the sticky
 * TransciptEvent, and a new id shows the loading view and reloads page 1. The button commands move
 * mPage and request again. The shared MinePaperStatisticsListener callbacks read mPage to decide
 * which buttons and views to show.
 */
package com.synetor.patriarch31.ui.transcipt.fragment;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.entity.ScoresEntity;
import com.synetor.patriarch31.event.TransciptEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.MinePaperStatisticsListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class StatisticsVM extends BaseViewModel implements MinePaperStatisticsListener {

    private Disposable mSubscription;

    private MineModel mMineModel;
    private String classId = "";
    /**
     * Current page, counting from 1; requestPreviousData never lowers it below 1.
     */
    private int mPage = 1;

    public StatisticsVM(@NonNull Application application) {
        super(application);
        mMineModel = new MineModelImpl(this);
    }

    //视图状态
    public ObservableBoolean homeBt = new ObservableBoolean(false);
    public ObservableBoolean previousBt = new ObservableBoolean(false);
    public ObservableBoolean nextBt = new ObservableBoolean(false);

    /**
     * 排名数据
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable{
        /**
         * Carries each fetched page to the fragment. A SingleLiveEvent delivers each posted list
         * once.
         */
        public SingleLiveEvent<List<ScoresEntity>> rankingEvent = new SingleLiveEvent<>();
    }

    public BindingCommand homeOnClick =new BindingCommand(new BindingAction() {
        //首页
        @Override
        public void call() {
            requestFirstData();
        }
    });

    public BindingCommand previousOnClick =new BindingCommand(new BindingAction() {
        //上一页
        @Override
        public void call() {
            requestPreviousData();
        }
    });

    public BindingCommand nextOnClick =new BindingCommand(new BindingAction() {
        //下一页
        @Override
        public void call() {
            requestNextData();
        }
    });

    //请求第一页数据
    public void requestFirstData() {
        if (!TextUtils.isEmpty(classId)) {
            mPage = 1;
            mMineModel.paperStatistics(mPage, classId, this);
        }
    }


    //请求上一页数据
    public void requestPreviousData() {
        if (!TextUtils.isEmpty(classId)) {

            // On page 1 the page stays at 1 but the request is still sent, so pressing previous on
            // the first page reloads it.
            if (mPage > 1) {
                --mPage;
            }
            mMineModel.paperStatistics(mPage, classId, this);
        }
    }

    //请求下一页数据
    public void requestNextData() {
        if (!TextUtils.isEmpty(classId)) {
            ++mPage;
            mMineModel.paperStatistics(mPage, classId, this);
        }
    }

    /**
     * Page 1 with rows turns home and previous off and shows the content. Page 1 without rows
     * shows the empty view. Any later page turns home and previous on, whatever came back.
     */
    @Override
    public void minePaperStatisticsSuccess(List<ScoresEntity> list) {
        //第一页数据
        if (mPage == 1) {
            if (list != null && list.size() > 0) {
                homeBt.set(false);
                previousBt.set(false);
                showContentView();
            } else {
                showEmptyView();
            }
        } else {
            homeBt.set(true);
            previousBt.set(true);
        }

        if (list != null && list.size() > 0) {
            //倒序
            Collections.reverse(list);
            // The list is reversed in place before posting, so the chart reads it in the opposite
            // order to the reply. For example, a reply of C, B, A is drawn left to right as A, B,
            // C.
            uc.rankingEvent.postValue(list);

            // A page with fewer than 10 rows is treated as the last page and disables next;
            // exactly 10 rows leaves next on. An empty reply posts nothing and leaves nextBt as it
            // was.
            if (list.size() < 10) {
                nextBt.set(false);
            } else {
                nextBt.set(true);
            }
        }

    }

    @Override
    public void minePaperStatisticsFail(int code) {
        // Only a failure on the first page shows the error view; a failure on any other page
        // changes no view state here.
        if (mPage == 1) {
            showErrorView();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservableSticky(TransciptEvent.class).subscribe(new Consumer<TransciptEvent>() {
            @Override
            public void accept(TransciptEvent error) throws Exception {
                // The same class id arriving again is ignored, so a re-delivered event does not
                // reload the data.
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
