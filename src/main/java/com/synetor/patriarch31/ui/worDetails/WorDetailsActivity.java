/*
 * Screen that shows the detail list for one question. It reads the question id from the intent,
 * hands it to WorDetailsVM, shows a loading view for the RecyclerView and starts the request. Taps
 * on images in the list arrive as a position event, which opens a full-screen preview of the view
 * model's images list.
 */
package com.synetor.patriarch31.ui.worDetails;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cc.shinichi.library.ImagePreview;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWorDetailsBinding;

public class WorDetailsActivity extends BaseActivity<ActivityWorDetailsBinding, WorDetailsVM> {
    private String templateStemQuestionId;

    @Override
    public void initParam() {
        templateStemQuestionId = getIntent().getStringExtra("templateStemQuestionId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wor_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        //使用了Toolbar控件，那么手动调用此方法注册Toolbar
        setSupportActionBar(binding.include.toolbar);
        // The id must be set before requestData, which shows an error view when the id is empty.
        viewModel.setParam(templateStemQuestionId);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.recyclerView);
        getViewHelper().showLoadingView();
        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.imagePreviewEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // The preview opens only when images holds at least one path; position is an index
                // into that filtered list, not the tag position.
                if (viewModel.images != null && viewModel.images.size() > 0) {
                    ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mContext)
                            // 启动为第几项；
                            .setIndex(position)
                            // 需要预览的图片，类型为List<String>
                            .setImageList(viewModel.images)
                            //显示关闭按钮
                            .setShowCloseButton(true)
                            // 开启预览
                            .start();
                }
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry runs the same request as the first load.
        viewModel.requestData();
    }
}
