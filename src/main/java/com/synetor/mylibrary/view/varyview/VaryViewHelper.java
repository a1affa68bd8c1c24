/*
 * Puts a loading, empty or error view in place of a bound content view, at the same index of the
 * same parent and with the content's layout params. bindView must run first; until then every show
 * call does nothing. Each status view is inflated on first use and then kept. currentView tracks
 * which view is in the parent now, so each swap removes exactly that one.
 */
package com.synetor.mylibrary.view.varyview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetor.mylibrary.R;

/**
 * description  :多状态管理：把绑定的内容 view 在它的父布局里换成加载中/空/错误 view，点击错误 view 重试
 */
public class VaryViewHelper implements IVaryViewStatus {
    private final Context context;
    private final View.OnClickListener retryListener;

    private View contentView;
    private ViewGroup parentView;
    private ViewGroup.LayoutParams params;
    private View currentView;

    private View loadingView;
    private View emptyView;
    private View errorView;
    @LayoutRes
    private int errorLayout = R.layout.library_status_error;

    public VaryViewHelper(Context context, View.OnClickListener retryListener) {
        this.context = context;
        this.retryListener = retryListener;
    }

    @Override
    public void bindView(View varyView) {
        contentView = varyView;
        currentView = varyView;
        // Null if the view isn't attached yet; showView looks the parent up again in that case.
        parentView = (ViewGroup) varyView.getParent();
        params = varyView.getLayoutParams();
    }

    /**
     * 设置错误 view 的布局，下次 showErrorView 时显示
     */
    public void setErrorView(@LayoutRes int layoutRes) {
        // Dropping the cached view makes the next showErrorView inflate the new layout; passing
        // the same id keeps the cached view.
        if (layoutRes != errorLayout) {
            errorLayout = layoutRes;
            errorView = null;
        }
    }

    @Override
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = inflate(R.layout.library_status_loading);
        }
        showView(loadingView);
    }

    @Override
    public void showErrorView() {
        if (errorView == null) {
            errorView = inflate(errorLayout);
            // The retry listener is set once, at inflation, on the whole error view.
            errorView.setOnClickListener(retryListener);
        }
        showView(errorView);
    }

    @Override
    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = inflate(R.layout.library_status_empty);
        }
        showView(emptyView);
    }

    @Override
    public void showNetworkView() {
        showErrorView();
    }

    @Override
    public void showContentView() {
        showView(contentView);
    }

    private View inflate(@LayoutRes int layoutRes) {
        // Inflated against the parent so the layout params fit its type, but not attached;
        // showView adds it.
        return LayoutInflater.from(context).inflate(layoutRes, parentView, false);
    }

    private void showView(View view) {
        // Showing the view already in place, or showing anything before bindView, does nothing.
        if (contentView == null || view == currentView) {
            return;
        }
        if (parentView == null) {
            parentView = (ViewGroup) contentView.getParent();
            params = contentView.getLayoutParams();
        }
        int index = parentView.indexOfChild(currentView);
        parentView.removeViewAt(index);
        // A view can have only one parent, so it is detached before being added here.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parentView.addView(view, index, params);
        currentView = view;
    }
}
