/*
 * Opens the graded homework detail screen from either a URI with query parameters or plain intent
 * extras, then drives a WorkCorrectedDetailVM. initData passes the ids, marks the linked notice
 * read, shows the loading view over llContent and starts the detail request. The two observers
 * turn the view model's single-shot events into full-screen ImagePreview sessions: one over the
 * shared images list and one for a single paper image. onRetry repeats the request after an error.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.arch.lifecycle.Observer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cc.shinichi.library.ImagePreview;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWorkCorrectedDetailBinding;

public class WorkCorrectedDetailActivity extends BaseActivity<ActivityWorkCorrectedDetailBinding, WorkCorrectedDetailVM> {
    private int workId;
    private int templateHomeworkInfoId;
    private String messageId;

    @Override
    public void initParam() {
        // A URI launch carries all three values as query strings; a missing or non-numeric workId
        // or templateHomeworkInfoId makes Integer.parseInt throw NumberFormatException.
        Uri uri = getIntent().getData();
        if (uri != null) {
            messageId = uri.getQueryParameter("messageId");
            workId = Integer.parseInt(uri.getQueryParameter("workId"));
            templateHomeworkInfoId = Integer.parseInt(uri.getQueryParameter("templateHomeworkInfoId"));
        } else {
            // Extras default to -1 when absent, and messageId stays null on this path, so
            // noticesRead later sends nothing.
            workId = getIntent().getIntExtra("workId", -1);
            templateHomeworkInfoId = getIntent().getIntExtra("templateHomeworkInfoId", -1);
        }
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // setParam must run before requestWorkCorrectedDetail, which reads templateHomeworkInfoId
        // from the view model.
        viewModel.setParam(workId, templateHomeworkInfoId);
        viewModel.initToolbar();
        viewModel.noticesRead(messageId);
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        viewModel.requestWorkCorrectedDetail();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.imagePreviewEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // The view model refills images just before firing this event; an empty list opens
                // no preview.
                if (viewModel.images != null && viewModel.images.size() > 0) {
                    ImagePreview.getInstance().setContext(mContext).setIndex(position)
                            .setImageList(viewModel.images)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });

        viewModel.uc.lookPaperEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                ImagePreview.getInstance().setContext(mContext).setImage(url)
                        .setShowCloseButton(true)
                        .start();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestWorkCorrectedDetail();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work_corrected_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
