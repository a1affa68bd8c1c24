/*
 * Shows search results for one keyword through QuestionSearchListVM. The keyword is read from the
 * launching intent before initData passes it to the view model. Loading, pull-to-refresh,
 * load-more and retry then work as on the question list screen.
 */
package com.synetor.patriarch31.ui.questionList.search;

import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityQuestionSearchListBinding;

public class QuestionSearchListActivity extends BaseActivity<ActivityQuestionSearchListBinding, QuestionSearchListVM> {

    /**
     * Keyword from the launching intent; it stays null if neither the URI nor the extra supplies
     * one.
     */
    private String keyword;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_search_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        // 优先级控制
        Uri uri = getIntent().getData();
        if (uri != null) {
            // A URI query parameter takes priority over the keyword extra.
            keyword = uri.getQueryParameter("keyword");
        } else {
            keyword = getIntent().getStringExtra("keyword");
        }
    }

    @Override
    public void initData() {
        // Must run before requestFirstData, because every request reads the keyword from
        // keywordOb.
        viewModel.initToolbar(keyword);

        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        //封装一个界面UI事件观察者
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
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
        // After the base retry handling, page one is fetched again with the same keyword.
        viewModel.requestFirstData();
    }
}
