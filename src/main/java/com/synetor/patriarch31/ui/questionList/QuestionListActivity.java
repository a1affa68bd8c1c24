/*
 * Hosts the question list screen and hands all loading to QuestionListVM. It puts search and add
 * icons on the shared toolbar and binds the view helper to the refresh layout. It then shows a
 * loading state before asking for page one, and the view model later replaces that state with
 * content, empty or error. Two flags in the view model's uc object are watched here to stop the
 * pull-to-refresh and load-more animations, and a retry from the error state requests page one
 * again.
 */
package com.synetor.patriarch31.ui.questionList;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityQuestionListBinding;

public class QuestionListActivity extends BaseActivity<ActivityQuestionListBinding, QuestionListVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_list;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to BaseActivity for attaching the view model to the layout.
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        binding.include.ivRightIcon1.setImageResource(R.mipmap.ic_search);
        binding.include.ivRightIcon2.setImageResource(R.mipmap.wrong_add);
        // Runs after the icons are set; it makes both right-hand icons visible and sets the title.
        viewModel.initToolbar();

        getViewHelper().bindView(binding.twinklingRefreshLayout);
        // The loading view is shown before the request so that the callbacks in QuestionListVM can
        // replace it with content, empty or error.
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        //封装一个界面UI事件观察者
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // The flag's value carries no meaning; every change, true or false, means the refresh
            // has ended.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //结束下拉刷新
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //结束上拉加载
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // After the base retry handling, page one is fetched again, which resets paging.
        viewModel.requestFirstData();
    }
}
