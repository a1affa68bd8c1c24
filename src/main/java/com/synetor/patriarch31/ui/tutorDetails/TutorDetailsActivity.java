/*
 * Hosts the tutoring-detail screen: it reads a title and a numeric id from the launching Intent,
 * hands them to TutorDetailsVM, and asks the view model to load the record list. Pull-to-refresh
 * is bound to the layout but load-more is turned off. When the view model flips
 * uc.finishRefreshing, the refresh spinner stops. A retry from the base class's error view sends
 * the same request again.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityTutorDetailsBinding;

public class TutorDetailsActivity extends BaseActivity<ActivityTutorDetailsBinding, TutorDetailsVM> {

    private String title = "辅导详情";
    private int id;


    @Override
    public void initParam() {
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the Intent carries no "id" extra, and that value is passed unchanged
        // to the request.
        id = getIntent().getIntExtra("id", 0);

    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // This must run before requestRelearnLessonInfo, because the request reads the id that
        // initToolbar stores in the view model.
        viewModel.initToolbar(title, id);
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        //开始加载数据
        getViewHelper().showLoadingView();
        viewModel.requestRelearnLessonInfo();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every toggle of the flag, which happens after both success and failure,
                // so the spinner stops in either case.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // super.onRetry runs first, then the detail request is sent again with the stored id.
        viewModel.requestRelearnLessonInfo();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
