/*
 * Shows the user's own feedback as a pull-to-refresh list backed by FeedbackListVM. initData binds
 * the view helper to the refresh layout, shows its loading state and asks the view model for page
 * one. initViewObservable then ends the refresh or load-more animation whenever the view model
 * flips one of its two flags. A retry after an error starts again from page one.
 */
package com.synetor.patriarch31.ui.feedback.feedbackList;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityFeedbackListBinding;

public class FeedbackListActivity  extends BaseActivity<ActivityFeedbackListBinding,FeedbackListVM> {

    @Override
    public void initData() {
        //初始化toolbar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();

    }

    @Override
    public void initViewObservable() {
        // This runs on every change of the flag, and the view model toggles the flag rather than
        // setting it to true, so each finished request gives a change.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }
    @Override
    public void onRetry() {
        //请求网络，加载数据
        super.onRetry();
        viewModel.requestFirstData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
