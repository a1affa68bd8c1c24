/*
 * Shows the user's classes in a pull-to-refresh list driven by MineClassVM. On start it sets up
 * the toolbar and attaches the view helper's status views to the refresh layout. It then shows the
 * loading view and asks for the first page. The view model ends a refresh or load-more by flipping
 * a flag, which this screen turns into a call that stops the matching spinner. A retry asks for
 * the first page again.
 */
package com.synetor.patriarch31.ui.mineClass;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityMineClassBinding;

public class MineClassActivity extends BaseActivity<ActivityMineClassBinding, MineClassVM> {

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
        // Only the change of the flag matters here, so its new value is never read.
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
        super.onRetry();
        viewModel.requestFirstData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_class;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
