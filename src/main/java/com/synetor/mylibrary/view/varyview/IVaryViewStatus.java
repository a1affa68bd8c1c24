package com.synetor.mylibrary.view.varyview;

import android.view.View;

/**
 * description  :多状态管理接口
 */

public interface IVaryViewStatus {
    /**
     * 初始化，一定调用
     * @param varyView
     */
    void bindView(View varyView);

    /**
     * 显示加载中
     */
    void showLoadingView();

    /**
     * 错误view
     */
    void showErrorView();

    /**
     * empty view
     */
    void showEmptyView();

    /**
     * 没有网络显示
     */
    void showNetworkView();

    /**
     * 显示内容(界面正常界面)
     */
    void showContentView();
}
