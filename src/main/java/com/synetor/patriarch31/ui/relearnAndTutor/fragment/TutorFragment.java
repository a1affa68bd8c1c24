/*
 * Shows the tutor notification list backed by TutorVM. It inflates fragment_tutor, binds the view
 * model under variable id 2, shows a loading view over the refresh layout and asks for page 1. The
 * view model ends a refresh or a load-more by changing one of two observable booleans in uc, and
 * this fragment maps each change to the refresh layout's finish call. Retry from the error view
 * asks for page 1 again.
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentTutorBinding;

public class TutorFragment extends BaseFragment<FragmentTutorBinding, TutorVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tutor;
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
        // The new value is not read; any change notification ends the refresh animation.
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
        viewModel.requestFirstData();
    }

}
