/*
 * Shows the relearn notification list backed by RelearnVM. Loading starts at page 1 behind a
 * loading view bound to the refresh layout. The view model ends a refresh or a load-more by
 * flipping one of two booleans, and this fragment maps each flip to the refresh layout's matching
 * finish call. Retry restarts at page 1.
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentRelearnBinding;

public class RelearnFragment extends BaseFragment<FragmentRelearnBinding, RelearnVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relearn;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        // The callback runs on every flip whatever the new value is, so the value itself is never
        // read.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //关闭刷新
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //结束加载
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Only page 1 is requested again; rows already shown are replaced once that page succeeds.
        viewModel.requestFirstData();
    }

}
