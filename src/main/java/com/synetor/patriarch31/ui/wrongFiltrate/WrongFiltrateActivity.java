/*
 * Hosts the wrong-question filter screen. It reads the four comma-separated selected-id strings
 * from the launching Intent, hands them to WrongFiltrateVM and starts the VM's chained loading. It
 * observes the VM's three single-shot events to open the knowledge-point and wrong-reason pickers
 * for a result and to return the final ids to the caller. Picker results are passed straight back
 * to the VM, which updates its chips and id strings.
 */
package com.synetor.patriarch31.ui.wrongFiltrate;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWrongFiltrateBinding;
import com.synetor.patriarch31.utils.JumpUtils;

public class WrongFiltrateActivity extends BaseActivity<ActivityWrongFiltrateBinding, WrongFiltrateVM> {

    /**
     * Each keeps the comma-separated id text exactly as the caller passed it, for example "1,0".
     */
    private String selectedStatusId = "";           //已选择的掌握状态id
    private String selectedReasonId = "";           //已选择的错因id
    private String selectedKnowledgePointId = "";   //已选择的知识点id
    private String selectedQuestionTypeId = "";     //已选择的题型id

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_filtrate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        // A key that is missing from the extras yields null; the VM's loaders test these ids with
        // TextUtils.isEmpty, so null behaves like no prior selection.
        selectedStatusId = getIntent().getExtras().getString("selectedStatusId");
        selectedReasonId = getIntent().getExtras().getString("selectedReasonId");
        selectedKnowledgePointId = getIntent().getExtras().getString("selectedKnowledgePointId");
        selectedQuestionTypeId = getIntent().getExtras().getString("selectedQuestionTypeId");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();

        //绑定界面
        getViewHelper().bindView(binding.llContent);
        // The loading view stays until the VM's request chain ends in showContentView or
        // showErrorView. The ids are handed over before initStatus because each loader reads them
        // to pre-check its chips.
        getViewHelper().showLoadingView();

        //传递数据
        viewModel.setSelectedIdOld(selectedStatusId, selectedReasonId, selectedKnowledgePointId, selectedQuestionTypeId);

        //从网络获取数据
        viewModel.initStatus();
    }

    @Override
    public void initViewObservable() {
        //选择知识点的点击事件
        viewModel.uc.selectKnowledgePoint.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Passes the current knowledge-point id string so the picker can open with those
                // items already chosen; the request code lets the VM tell which picker answered.
                JumpUtils.toKnowledgePointForResult(WrongFiltrateActivity.this, viewModel.selectedKnowledgePointId.get(),
                        WrongFiltrateVM.RequestCode_selectKnowledgePoint);
            }
        });

        //选择错因的点击事件
        viewModel.uc.selectWrongReason.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                JumpUtils.toWrongReasonForResult(WrongFiltrateActivity.this, viewModel.selectedReasonId.get(),
                        WrongFiltrateVM.RequestCode_selectWrongReason);
            }
        });

        //界面完成，返回给上级
        viewModel.uc.finishByResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Intent returnIntent = new Intent();
                // Uses the same four keys that initParam reads, so a caller can pass the returned
                // extras back in on the next launch and keep its selection.
                returnIntent.putExtra("selectedStatusId", viewModel.selectedStatusId.get());
                returnIntent.putExtra("selectedReasonId", viewModel.selectedReasonId.get());
                returnIntent.putExtra("selectedKnowledgePointId", viewModel.selectedKnowledgePointId.get());
                returnIntent.putExtra("selectedQuestionTypeId", viewModel.selectedQuestionTypeId.get());
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Restarts the whole chain (status, reasons, knowledge points, types), because any failing
        // step stops the steps after it.
        viewModel.initStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The VM only acts on RESULT_OK with one of its two request codes; other results fall
        // through unchanged.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
