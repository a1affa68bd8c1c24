/*
 * Shows the home screen: it sets up the toolbar and refresh layout, shows a loading state, then
 * asks HomeViewModel for banners. Those chained requests fill the list and later flip
 * finishRefreshing, which stops the pull-to-refresh animation.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentMainHomeBinding;

public class HomeFragment extends BaseFragment<FragmentMainHomeBinding, HomeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.include.ivRightIcon1.setImageResource(R.mipmap.home_ic_question);
        viewModel.initToolbar();
        //触发请求
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        // Loading is shown first; HomeViewModel swaps in the content or error view when the
        // request chain ends.
        getViewHelper().showLoadingView();
        viewModel.getBannersData();
    }

    @Override
    public void initViewObservable() {
        //刷新结束
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag is toggled, not set to true, so each completion changes its value and
                // reaches this callback.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry restarts at banners, because articles are only requested after banners succeed.
        viewModel.getBannersData();
    }
}
