/*
 * Shows one question and its answers. It reads the question id, and an optional notice id, from
 * the launch intent and hands them to QuestionDetailsVM. Then it shows a loading view and requests
 * the data. Pull-to-refresh is on and load-more is off, and the spinner stops whenever the view
 * model flips finishRefreshing.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityQuestionDetailsBinding;

public class QuestionDetailsActivity extends BaseActivity<ActivityQuestionDetailsBinding, QuestionDetailsVM> {
    private int questionId;
    private String messageId;

    @Override
    public void initParam() {
        // A deep-link URI must carry a numeric questionId, or parseInt throws. A plain intent
        // gives only the id, with -1 as default, and leaves messageId null, so noticesRead does
        // nothing.
        Uri uri = getIntent().getData();
        if(uri != null) {
            messageId = uri.getQueryParameter("messageId");
            questionId = Integer.parseInt(uri.getQueryParameter("questionId"));
        }else {
            questionId = getIntent().getIntExtra("questionId",-1);
        }
    }

    @Override
    public void initData() {

        setSupportActionBar(binding.include.toolbar);
        // This must run before the request, because it stores the id that requestRelearnLessonInfo
        // sends.
        viewModel.initToolbar(questionId);
        viewModel.noticesRead(messageId);

        getViewHelper().bindView(binding.twinklingRefreshLayout);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);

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

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


}
