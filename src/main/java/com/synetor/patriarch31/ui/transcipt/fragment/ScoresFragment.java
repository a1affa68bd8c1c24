/*
 * Shows a class's score list. On start it binds the helper's loading, empty and error views to the
 * refresh layout, shows loading and asks ScoresVM for page 1; a retry asks again. The view model
 * reports the end of a refresh or load-more by flipping one of two booleans, and the callbacks
 * here stop the matching spinner on the refresh layout.
 */
package com.synetor.patriarch31.ui.transcipt.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentScoresBinding;

public class ScoresFragment extends BaseFragment<FragmentScoresBinding, ScoresVM>{

    @Override
    public void initData() {
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        //请求接口数据
        viewModel.requestFirstData();
    }

    //刷新完成
    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The new value is never read, so any change, to true or to false, ends the
                // refresh. This is why the view model toggles the flag instead of setting it to
                // true.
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

    //错误页面重试调用
    @Override
    public void onRetry() {
        super.onRetry();
        //请求网络
        viewModel.requestFirstData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_scores;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
