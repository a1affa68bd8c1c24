/*
 * Screen for picking knowledge points that opens with the previous selection and returns the new
 * one to its caller. initParam reads the comma-separated ids from the selectedId extra. initData
 * hands these ids to KnowledgePointVM before asking it to load the tree, so rows can start
 * pre-selected. The toolbar's right-hand confirm text triggers the view model's result event, and
 * the observer packs the selection into the result intent with RESULT_OK and closes.
 */
package com.synetor.patriarch31.ui.knowledgePoint;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityKnowledgePointBinding;

import java.io.Serializable;

public class KnowledgePointActivity extends BaseActivity<ActivityKnowledgePointBinding,KnowledgePointVM> {

    private String selectedId="";
    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        selectedId =bundle.getString("selectedId");

    }

    @Override
    public void initData() {
        //初始化toolbar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("确定");
        getViewHelper().bindView(binding.recyclerView);
        getViewHelper().showLoadingView();
        // This must run before getKnowledgePoints, because the success callback reads the stored
        // ids while it builds rows.
        viewModel.setSelectedIdOld(selectedId);
        viewModel.getKnowledgePoints();

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishByResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //返回知识点参数
                Intent intent = new Intent();
                intent.putExtra("selectedList",(Serializable) viewModel.filtrateBeanList);
                intent.putExtra("selectedId",viewModel.selectedId.get());
                intent.putExtra("selectedName",viewModel.selectedName.get());
                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }
    @Override
    public void onRetry() {
        //请求网络，加载数据
        super.onRetry();
        viewModel.getKnowledgePoints();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_knowledge_point;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
