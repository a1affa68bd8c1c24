/*
 * Shows the recent-exam list handed over through the launching intent. initParam reads the
 * serialized list. initData then sets up the toolbar, binds the page helper to the recycler view,
 * shows loading and passes the list to the view model, which switches to the content or empty
 * view.
 */
package com.synetor.patriarch31.ui.rankingAbnormal.recentExamList;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityRecentExamListBinding;
import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近考试列表
 */
public class RecentExamListActivity extends BaseActivity<ActivityRecentExamListBinding, RecentExamListVM> {

    private List<ExternalChengJiErrorInfoEntity.ListEntity> recentExamList =new ArrayList();

    @Override
    public void initParam() {

         // Replaces the empty default list. If the "recentExam" extra is absent this becomes null,
         // which setRecentExamList treats like an empty list.
         recentExamList = (List<ExternalChengJiErrorInfoEntity.ListEntity>)getIntent().getSerializableExtra("recentExam");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.recyclerView);
        // Loading is shown first so that the content or empty view chosen in setRecentExamList
        // replaces it.
        getViewHelper().showLoadingView();
        viewModel.setRecentExamList(recentExamList);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recent_exam_list;
    }
}
