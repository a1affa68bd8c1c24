/*
 * Shows a web page inside an in-app WebView, taking its address either from query parameters of
 * the launch URI or from an intent extra, and asks the view model to mark a notice as read. Page
 * titles reported by the WebView are pushed onto the view model's titles list and shown in the
 * toolbar. Back navigation pops that list and steps the WebView back, either directly in the
 * WebView's key listener or through WebViewVM.webGoBack, which flips an observable that
 * initViewObservable turns into goBack(). The WebView is detached and destroyed together with the
 * activity.
 */
package com.synetor.patriarch31.ui.web;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityWebviewBinding;
import com.synetor.patriarch31.utils.AndroidJs;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, WebViewVM> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only set when the activity is opened with a data URI; otherwise it stays null, and
     * noticesRead then sends nothing.
     */
    private String messageId;
    private String webUrl;
    private String titleText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        // A launch URI takes priority: both values are read from its query parameters, and the
        // webUrl extra is ignored.
        Uri uri = getIntent().getData();
        if(uri != null){
            messageId = uri.getQueryParameter("messageId");
            webUrl = uri.getQueryParameter("webUrl");
        }else{
            webUrl = getIntent().getStringExtra("webUrl");
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is switched off, so the swipe gesture does not reach onRefresh; the
        // refreshing flag is still cleared when a page finishes or fails.
        binding.swipeRefreshLayout.setEnabled(false);
        viewModel.noticesRead(messageId);
        initSetting();
        AndroidJs androidJs = new AndroidJs(this);
        // Exposes the AndroidJs object to page scripts under the name App. Injected objects only
        // appear once a page is loaded, so this must run before loadUrl.
        binding.webView.addJavascriptInterface(androidJs, "App");
        binding.webView.loadUrl(webUrl);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.requestFocus();
        //接收网页标题
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Every reported title is appended, so the list works as a stack of visited pages:
                // after pages A then B it holds [A, B] and the toolbar shows B.
                viewModel.titles.add(title);
                viewModel.titleText.set(title);
            }
        });

        //覆盖WebView默认使用第三方或者系统默认浏览器打开网页的行为，使网页用WebView打开
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                binding.swipeRefreshLayout.setRefreshing(false);
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load whose certificate check fails, so that page is not
                // shown.
                handler.cancel();
            }
        });

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Handles back only on key-down and only while the WebView has history; otherwise
                // it returns false so the event goes on to the activity.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                    // Pops the current title and shows the previous one, so [A, B, C] becomes [A,
                    // B] with B shown; a single remaining title is kept.
                    if (viewModel.titles.size() > 1) {
                        viewModel.titles.remove(viewModel.titles.size() - 1);
                        viewModel.titleText.set(viewModel.titles.get(viewModel.titles.size() - 1));
                    }
                    binding.webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each flip of goBackObservable in webGoBack ends here, stepping the WebView back one
        // page.
        viewModel.uc.goBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.webView.goBack();
            }
        });
    }

    /**
     * 初始化WebView设置
     */
    private void initSetting() {
        WebSettings webSettings = binding.webView.getSettings();
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        // The later setCacheMode(LOAD_NO_CACHE) call replaces this mode, because the last call is
        // the one in force.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLoadWithOverviewMode(true);
        //设置允许自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置字符集为UTF-8
        webSettings.setDefaultTextEncodingName("utf-8");
        //关闭webview中缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除并销毁WebView
        binding.root.removeView(binding.webView);
        binding.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Here the view model decides what happens: with more than one title it goes back,
        // otherwise it finishes the activity, even though the WebView still has history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            viewModel.webGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Reloads the current page; onPageFinished or onReceivedError stops the spinner again.
        binding.webView.reload();
    }
}
