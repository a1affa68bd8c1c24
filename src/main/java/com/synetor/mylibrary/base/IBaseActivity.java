/*
 * Declares the setup, data, observer, retry and status bar hooks an activity implements.
 */
package com.synetor.mylibrary.base;

public interface IBaseActivity {
    void initParam();

    void initData();

    void initViewObservable();

    public void onRetry();

    /**
     * 初始化状态栏
     */
    void initStatusBar();

}
