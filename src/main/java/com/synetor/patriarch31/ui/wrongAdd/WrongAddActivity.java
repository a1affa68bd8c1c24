/*
 * Screen for adding a wrong-answer question. initData sets up the toolbar and view helper, shows
 * loading, fetches the problem types and prepares the picture selector. When the view model flips
 * showProblemType, the tag layout is filled, and a selectKnowledgePoint event opens the knowledge
 * point picker for a result. Activity results go first to the base class and then to the view
 * model, whose own code acts only on the knowledge point request code.
 */
package com.synetor.patriarch31.ui.wrongAdd;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWrongAddBinding;
import com.synetor.patriarch31.utils.JumpUtils;

public class WrongAddActivity extends BaseActivity<ActivityWrongAddBinding, WrongVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_add;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        viewModel.getProblemType();
        viewModel.initPictureSelector(this,9,0);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.showProblemType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                viewModel.initFlowLayout(binding.flowlayout);
            }
        });
        /**
         * 点击，选择知识点
         */
        viewModel.uc.selectKnowledgePoint.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The current knowledge point id goes with the request, and
                // WrongVM.onActivityResult matches the reply by the same request code constant.
                JumpUtils.toKnowledgePointForResult(WrongAddActivity.this, viewModel.knowledgePointId.get(), WrongVM.RequestCode_selectKnowledgePoint
                        );
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.getProblemType();
    }
}
