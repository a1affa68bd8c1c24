/*
 * Screen that shows the paged notice list. It reads an optional messageId from the launching
 * intent's URI, asks the view model to mark that message read, binds the refresh layout, shows a
 * loading view and requests page one. It then watches the view model's two toggled flags to end
 * pull-to-refresh or load-more on the layout, and retry asks for page one again.
 */
package com.synetor.patriarch31.ui.notices;

import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityNoticesBinding;

public class NoticesActivity extends BaseActivity<ActivityNoticesBinding, NoticesVM> {

    private String messageId;

    @Override
    public void initParam() {
        //接收深层连接
        Uri uri = getIntent().getData();
        // Without a URI, messageId stays null, and noticesRead then sends nothing.
        if (uri != null) {
            messageId = uri.getQueryParameter("messageId");
        }
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        //初始化标题栏
        viewModel.initToolbar();
        // The read request goes out on its own, before the list load and whatever its result.
        viewModel.noticesRead(messageId);
        //初始化刷新组件
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        //请求第一次数据
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        //刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag's value is ignored; any flip means a page-one request has finished,
                // whether it succeeded or failed.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //加载完成
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same pattern for later pages: any flip of finishLoadmore ends the load-more
                // spinner.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestFirstData();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notices;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
