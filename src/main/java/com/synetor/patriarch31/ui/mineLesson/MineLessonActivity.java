/*
 * Hosts the current lesson list screen: it reads an optional messageId from the launching URI and
 * sets up the toolbar with a right-hand text button. It then marks that message as read and
 * requests page one while a loading view is shown. Two uc flags on the view model end the refresh
 * layout's pull-to-refresh and load-more animations, and a retry starts again from page one.
 */
package com.synetor.patriarch31.ui.mineLesson;

import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityMineLessonBinding;

public class MineLessonActivity extends BaseActivity<ActivityMineLessonBinding,MineLessonVM> {
    private String messageId;
    @Override
    public void initParam() {
        // With no data URI, messageId stays null, which noticesRead then ignores.
        Uri uri = getIntent().getData();
        if (uri != null) {
            messageId = uri.getQueryParameter("messageId");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_lesson;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("历史");
        viewModel.noticesRead(messageId);
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the change matters, not the flag's value, because the view model flips it
                // once per result.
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
        // Restarts at page one, so the result replaces the list instead of appending to it.
        viewModel.requestFirstData();
    }
}
