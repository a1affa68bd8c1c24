/*
 * Shows one tutoring group's detail page. initParam reads the group id from the launching intent,
 * initData sets up the toolbar, wraps the content container in the loading, empty and error views
 * and asks the view model to fetch the detail. onRetry fetches again with the same id.
 */
package com.melsatix.rongcloud.tutor;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.databinding.ActivityTutorContentDetailBinding;

/**
 * 描述：辅导详情
 */
public class TutorContentDetailActivity extends BaseActivity<ActivityTutorContentDetailBinding, TutorContentDetailVM> {
    private String rongGroupId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_content_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Comes from the "rongGroupId" extra that JumpIMUtils.toTutorContentDetail puts in the
        // intent; if the extra is absent, getStringExtra returns null and replaces the empty
        // default.
        rongGroupId = getIntent().getStringExtra("rongGroupId");
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        // The content container must be bound before showLoadingView, because the view model's
        // showContentView, showEmptyView and showErrorView calls switch states on this same
        // container.
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        viewModel.getTutorContentDetail(rongGroupId);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.getTutorContentDetail(rongGroupId);
    }
}
