/*
 * Drives the paged question list. requestFirstData and requestNextData ask QuestionModelImpl for a
 * page, and the answer returns through the QuestionListListener callbacks. mPage is the state
 * shared by both paths, and the callbacks use it to decide between replacing and appending rows
 * and between refresh and load-more handling. Pull-to-refresh, load-more and any
 * RefreshQuestionEvent on the RxBus all come back to these two request methods. The toolbar icons
 * open search history and the add-question screen.
 */
package com.synetor.patriarch31.ui.questionList;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.event.RefreshQuestionEvent;
import com.synetor.patriarch31.model.QuestionModel;
import com.synetor.patriarch31.model.impl.QuestionModelImpl;
import com.synetor.patriarch31.model.listener.QuestionListListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpQuestionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QuestionListVM extends ToolbarViewModel implements QuestionListListener {

    /**
     * The model receives this object as its listener, so each questionList call is answered
     * through questionListSuccess or questionListFail.
     */
    private QuestionModel mQuestionModel = new QuestionModelImpl(this);

    public ObservableList<QuestionListItemVM> observableList = new ObservableArrayList<>();

    public ItemBinding<QuestionListItemVM> itemBinding = ItemBinding.of(2, R.layout.item_question_list);

    public BindingRecyclerViewAdapter<QuestionListItemVM> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * Page last requested; set to 1 by requestFirstData and raised by requestNextData, and the
     * callbacks read it to tell a refresh reply from a load-more reply.
     */
    private int mPage = 1;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag is only flipped, never read for its value; the activity reacts to the change
     * notification alone.
     */
    public class UIChangeObservable {
        //刷新列表的完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false); //刷新列表的完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false); //加载更多完成
    }

    public QuestionListVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("提问");
        setRightIconVisible1(View.VISIBLE);
        setRightIconVisible2(View.VISIBLE);
    }

    /**
     * First right-hand icon, shown with the search image, opens the search history screen.
     */
    @Override
    public BindingCommand rightIconOnClick1() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                JumpQuestionUtils.toQuestionSearchHistory();
            }
        });
    }

    /**
     * Second right-hand icon, shown with the add image, opens the screen for asking a new
     * question.
     */
    @Override
    public BindingCommand rightIconOnClick2() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                JumpQuestionUtils.toQuestionAdd();
            }
        });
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

    public void requestFirstData() {
        mPage = 1;
        // Sends an empty keyword, unlike QuestionSearchListVM, which sends its search text through
        // the same model call.
        mQuestionModel.questionList(mPage, "", this);
    }

    public void requestNextData() {
        // The page is raised before the request and rolled back on failure, so the next
        // load-more after a failed page 3 asks for page 3 again.
        mPage++;
        mQuestionModel.questionList(mPage, "", this);
    }

    @Override
    public void questionListSuccess(List<QuestionEntity> list) {
        // A page-one reply replaces the list; for example, refreshing after three pages have
        // loaded leaves only the new page-one rows.
        if (mPage == 1) {
            observableList.clear();
        }
        if (list != null && list.size() > 0) {
            for (QuestionEntity entity : list) {
                QuestionListItemVM vm = new QuestionListItemVM(QuestionListVM.this, entity);
                observableList.add(vm);
            }
            showContentView();
        } else if (mPage == 1) {
            showEmptyView();
        }
        if (mPage == 1) {
            // ObservableBoolean notifies only when its value changes, so flipping it guarantees
            // one callback for every finished request.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void questionListFail(int code) {
        if (mPage == 1) {
            // A failed page one shows the error view, whose retry in the activity calls
            // requestFirstData again.
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any RefreshQuestionEvent posted on the bus reloads page one.
        mSubscription = RxBus.getDefault().toObservable(RefreshQuestionEvent.class)
                .subscribe(new Consumer<RefreshQuestionEvent>() {
                    @Override
                    public void accept(RefreshQuestionEvent event) throws Exception {
                        requestFirstData();
                    }
                });
        // The Disposable is kept in a field so that removeRxBus removes the same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
