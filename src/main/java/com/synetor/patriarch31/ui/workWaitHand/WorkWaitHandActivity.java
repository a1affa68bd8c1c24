/*
 * Screen listing pending homework with pull-to-refresh and load-more. initData binds the refresh
 * layout to the view helper, shows the loading state and asks the view model for page one.
 * initViewObservable stops the refresh or load-more spinner whenever the view model flips the
 * matching flag. A retry from the error view requests page one again.
 */
package com.synetor.patriarch31.ui.workWaitHand;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWorkWaitHandBinding;

public class WorkWaitHandActivity extends BaseActivity<ActivityWorkWaitHandBinding, WorkWaitHandVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work_wait_hand;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        // Only the change matters here, not the new value, because the view model negates this
        // boolean each time a page-one request ends.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestFirstData();
    }
}
