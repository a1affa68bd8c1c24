/*
 * Drives the paged search results for one keyword. It repeats QuestionListVM's paging: mPage is
 * shared between the request methods and the QuestionListListener callbacks, which either replace
 * or append QuestionListItemVM rows and flip the uc flags. Every request passes keywordOb to the
 * model. The search icon opens the search history screen, where a new search finishes this screen.
 */
package com.synetor.patriarch31.ui.questionList.search;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.model.QuestionModel;
import com.synetor.patriarch31.model.impl.QuestionModelImpl;
import com.synetor.patriarch31.model.listener.QuestionListListener;
import com.synetor.patriarch31.ui.questionList.QuestionListItemVM;
import com.synetor.patriarch31.utils.JumpQuestionUtils;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QuestionSearchListVM extends BaseViewModel implements QuestionListListener {

    private QuestionModel mQuestionModel = new QuestionModelImpl(this);

    //搜索关键字
    public ObservableField<String> keywordOb = new ObservableField<>("");

    /**
     * Rows reuse QuestionListItemVM and the item_question_list layout, so tapping a result opens
     * question details just as on the main list.
     */
    public ObservableList<QuestionListItemVM> observableList = new ObservableArrayList<>();

    public ItemBinding<QuestionListItemVM> itemBinding = ItemBinding.of(2, R.layout.item_question_list);

    public BindingRecyclerViewAdapter<QuestionListItemVM> adapter = new BindingRecyclerViewAdapter<>();

    private int mPage = 1;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * As in QuestionListVM, only the change of each flag matters, never its value.
     */
    public class UIChangeObservable {
        //刷新列表的完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false); //刷新列表的完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false); //加载更多完成
    }

    public QuestionSearchListVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Only stores the keyword; nothing is fetched until requestFirstData is called.
     */
    public void initToolbar(String str) {
        keywordOb.set(str);
    }

    //返回
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //搜索
    public BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the search history screen so that the keyword can be changed.
            JumpQuestionUtils.toQuestionSearchHistory();
        }
    });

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
        // Resetting mPage makes the callbacks treat the reply as a refresh, which replaces the
        // rows.
        mQuestionModel.questionList(mPage, keywordOb.get(), this);
    }

    public void requestNextData() {
        mPage++;
        // The page is raised before the request; a failure lowers it again so the same page is
        // requested on the next load-more.
        mQuestionModel.questionList(mPage, keywordOb.get(), this);
    }

    @Override
    public void questionListSuccess(List<QuestionEntity> list) {
        if (mPage == 1) {
            // A page-one reply replaces every row; a later page is appended after the existing
            // rows.
            observableList.clear();
        }
        if (list != null && list.size() > 0) {
            for (QuestionEntity entity : list) {
                QuestionListItemVM vm = new QuestionListItemVM(QuestionSearchListVM.this, entity);
                observableList.add(vm);
            }
            showContentView();
        } else if (mPage == 1) {
            showEmptyView();
        }
        if (mPage == 1) {
            // Flipping the flag guarantees a change notification, which tells the activity to end
            // the matching animation.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void questionListFail(int code) {
        if (mPage == 1) {
            // A failed first page shows the error view, and its retry in the activity requests
            // page one again.
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
