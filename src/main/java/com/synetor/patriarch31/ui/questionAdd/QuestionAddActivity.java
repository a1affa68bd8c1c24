/*
 * Screen for posting a question. It shows a loading view over the content area, loads the user's
 * current classes and sets up a picture picker, then builds the class tag layout once the view
 * model signals that the classes have arrived. Picker results from onActivityResult are forwarded
 * to the view model, and retry loads the classes again.
 */
package com.synetor.patriarch31.ui.questionAdd;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityQuestionAddBinding;

public class QuestionAddActivity extends BaseActivity<ActivityQuestionAddBinding, QuestionAddVM> {

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);

        //初始化标题栏
        viewModel.initToolbar();

        // The loading, empty and error views cover llContent until the class request returns.
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        viewModel.getMineCurrentClasse();
        viewModel.initPictureSelector(this, 9, 0);

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.showProblemType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This runs on every flip of showProblemType, so each successful class load,
                // including one after retry, sets a new adapter on the same layout.
                viewModel.initFlowLayout(binding.flowlayout);
            }
        });
    }

    //选择图片后需要回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base activity handles the result first, then the view model gets the same values to
        // read the chosen pictures.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.getMineCurrentClasse();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_add;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
