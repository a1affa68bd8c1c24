/*
 * Screen for choosing a wrong reason. It reads the id chosen on the previous page, hands it to
 * WrongReasonVM and loads the reason list into the recycler view, with the toolbar's right-hand
 * text shown as a button. When the view model fires finishByResult, the screen returns the full
 * list, the chosen id and the chosen name to the caller and closes.
 */
package com.synetor.patriarch31.ui.wrongReason;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWrongReasonBinding;

import java.io.Serializable;

public class WrongReasonActivity extends BaseActivity<ActivityWrongReasonBinding, WrongReasonVM> {

    private String selectedId = "";//上页选中的id

    @Override
    public void initParam() {
        // The caller must put a "selectedId" string into the extras.
        selectedId = getIntent().getExtras().getString("selectedId");
    }

    @Override
    public void initData() {

        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("确定");

        // The state views are bound to the recycler view before the list request, so that the
        // request's outcome can replace the loading view.
        getViewHelper().bindView(binding.recyclerView);
        getViewHelper().showLoadingView();

        // The previous selection is passed to the view model before the list is requested.
        viewModel.setSelectedIdOld(selectedId);
        viewModel.getWrongReasonList();
    }

    @Override
    public void initViewObservable() {

        viewModel.uc.finishByResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                Intent intent = new Intent();
                // The list is cast to Serializable because this putExtra overload needs it; the
                // caller reads it back under the key "selectedList", together with "selectedId"
                // and "selectedName".
                intent.putExtra("selectedList", (Serializable) viewModel.filtrateBeanList);
                intent.putExtra("selectedId", viewModel.selectedId.get());
                intent.putExtra("selectedName", viewModel.selectedName.get());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry reloads the list with the same earlier selection.
        viewModel.getWrongReasonList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_reason;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
