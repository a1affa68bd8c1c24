/*
 * Hosts the lesson history screen, which works like the current lesson screen but without the
 * message or right-text setup. It sets the toolbar, shows a loading view and requests page one. It
 * ends the refresh layout's animations whenever the view model flips its uc flags and reloads page
 * one on retry.
 */
package com.synetor.patriarch31.ui.mineLesson.history;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityMineLessonHistoryBinding;

public class MineLessonHistoryActivity extends BaseActivity<ActivityMineLessonHistoryBinding, MineLessonHistoryVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_lesson_history;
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
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on any change of the flag, so each flip ends the pull-to-refresh animation
                // once.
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
        // Retry restarts at page one, so the result replaces the list.
        viewModel.requestFirstData();
    }
}
