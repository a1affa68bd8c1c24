/*
 * Shows the details of one make-up lesson. It reads a title and an id from the launching intent,
 * hands them to RelearnOnlineVM, shows a loading view and starts the lesson request. The view
 * model flips uc.finishRefreshing when a request ends, and the callback here stops the
 * pull-to-refresh animation. Retry after an error sends the same request again.
 */
package com.synetor.patriarch31.ui.relearnOnline;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityRelearnOnlineBinding;

public class RelearnOnlineActivity extends BaseActivity<ActivityRelearnOnlineBinding, RelearnOnlineVM> {
    private String title = "补课详情";
    private int id;

    @Override
    public void initParam() {
        // If the intent has no title extra, getStringExtra returns null and replaces the default
        // text. A missing id falls back to 0.
        title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relearn_online;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // This must run before requestRelearnLessonInfo, which sends the id stored here.
        viewModel.initToolbar(title, id);
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);//禁止上拉加载
        getViewHelper().showLoadingView();
        viewModel.requestRelearnLessonInfo();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestRelearnLessonInfo();
    }
}
