/*
 * Screen that lets the user pick a keyword, a homework type and a class, then returns them to the
 * caller. It passes the caller's previous choices from the intent into WorkFiltrateVM and asks it
 * to load the options. When the view model fires finishByResult, it puts the view model's current
 * values into a result intent and closes.
 */
package com.synetor.patriarch31.ui.workFiltrate;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWorkFiltrateBinding;

public class WorkFiltrateActivity extends BaseActivity<ActivityWorkFiltrateBinding, WorkFiltrateVM> {

    private String keyword = "";

    private String selectedTypeId = "";

    private String selectedClassId = "";

    @Override
    public void initParam() {
        // The three extras use the same keys that the result intent writes back, so a caller can
        // pass the returned values straight into the next launch.
        keyword = getIntent().getExtras().getString("keyword");
        selectedTypeId = getIntent().getExtras().getString("selectedTypeId");
        selectedClassId = getIntent().getExtras().getString("selectedClassId");
    }

    @Override
    public void initData() {
        //使用标题栏
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        //使用ViewHelper页面管理
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        // Must run before getWorkFiltrate, because the success callback compares each loaded id
        // with these saved ids to decide which option starts checked.
        this.viewModel.setSelectedIdOld(this.keyword, this.selectedTypeId, this.selectedClassId);
        viewModel.getWorkFiltrate();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work_filtrate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        //确定后带着筛选结果返回
        viewModel.uc.finishByResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Intent intent = new Intent();
                intent.putExtra("keyword", viewModel.keyword.get());
                intent.putExtra("selectedTypeId", viewModel.selectedTypeId.get());
                intent.putExtra("selectedClassId", viewModel.selectedClassId.get());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Requests the filter options again through the view model.
        viewModel.getWorkFiltrate();
    }

}
