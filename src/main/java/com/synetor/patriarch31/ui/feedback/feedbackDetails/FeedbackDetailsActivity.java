/*
 * Shows the details of one feedback entry whose id comes from the launching intent. The id goes to
 * the view model before the request, and loading, empty and error states are drawn over the
 * recycler view. When the view model posts an image position, a full-screen preview opens over its
 * image list, starting at that position. Retry repeats the request.
 */
package com.synetor.patriarch31.ui.feedback.feedbackDetails;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cc.shinichi.library.ImagePreview;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityFeedbackDetailsBinding;

public class FeedbackDetailsActivity extends BaseActivity<ActivityFeedbackDetailsBinding, FeedbackDetailsVM> {
    private int feedbackId;

    @Override
    public void initParam() {
        // -1 is used when the extra is missing and is passed to the view model unchanged.
        feedbackId = getIntent().getIntExtra("feedbackId", -1);
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // setParam must run before requestData so that the request uses this id.
        viewModel.setParam(feedbackId);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.recyclerView);
        getViewHelper().showLoadingView();
        viewModel.requestData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initViewObservable() {
        viewModel.uc.imagePreviewEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // Events are ignored when no images are loaded; otherwise the preview starts at
                // the tapped index and can be paged through the whole list.
                if (viewModel.images != null && viewModel.images.size() > 0) {
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setIndex(position)
                            .setImageList(viewModel.images)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });
    }
    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestData();
    }
}
