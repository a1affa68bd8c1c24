/*
 * Base ViewModel that observes its page's lifecycle and talks back to the page only through three
 * single-delivery events in UIChangeLiveData. Helper methods send dialog titles, finish requests
 * and multi-state view codes. They use setValue on the main thread and postValue elsewhere, so
 * they can be called from background threads. The page injects itself and registers the ViewModel
 * as a lifecycle observer, and onStateChanged then forwards ON_CREATE and ON_DESTROY to
 * overridable hooks.
 */
package com.synetor.mylibrary.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Looper;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * ViewModel 基类：跟随页面的生命周期，通过 UIChangeLiveData 让页面显示/关闭加载框、切换多状态 view、关闭页面
 */
public class BaseViewModel extends AndroidViewModel implements GenericLifecycleObserver {
    private UIChangeLiveData uc;
    /**
     * Overwritten each time a page binds this ViewModel, so it holds the page that bound it most
     * recently.
     */
    private LifecycleOwner lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注入页面（Activity/Fragment），网络请求通过 RxUtils.bindToLifecycle 随页面结束
     */
    public void injectLifecycleProvider(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleOwner getLifecycleProvider() {
        return lifecycle;
    }

    public UIChangeLiveData getUC() {
        // Created lazily. The page's observer registration calls getUC first, so the sending
        // helpers and the observers share the same instance.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍候...");
    }

    public void showDialog(String title) {
        send(getUC().dialogEvent, title);
    }

    public void dismissDialog() {
        // A null title is the value that BaseActivity and BaseFragment treat as a request to
        // dismiss the dialog.
        send(getUC().dialogEvent, null);
    }

    /**
     * 关闭页面
     */
    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void showLoadingView() {
        send(getUC().varyViewEvent, UIChangeLiveData.VIEW_LOADING);
    }

    public void showContentView() {
        send(getUC().varyViewEvent, UIChangeLiveData.VIEW_CONTENT);
    }

    public void showEmptyView() {
        send(getUC().varyViewEvent, UIChangeLiveData.VIEW_EMPTY);
    }

    public void showErrorView() {
        send(getUC().varyViewEvent, UIChangeLiveData.VIEW_ERROR);
    }

    private static <T> void send(SingleLiveEvent<T> event, T value) {
        // setValue may only be called on the main thread. postValue hands the value over to the
        // main thread, and if several posts arrive before it runs, only the last one is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * 注册RxBus，页面创建时调用
     */
    public void registerRxBus() {
    }

    /**
     * 移除RxBus，页面销毁时调用
     */
    public void removeRxBus() {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored, so only creation and destruction reach the
        // hooks.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /**
     * 页面观察的事件：加载框（标题，null 为关闭）、关闭页面、多状态 view（只保留最后一次）
     */
    public static final class UIChangeLiveData {
        /**
         * Codes carried by varyViewEvent. BaseActivity.showVaryView treats any value other than 0,
         * 2 and 3 as content.
         */
        public static final int VIEW_LOADING = 0;
        public static final int VIEW_CONTENT = 1;
        public static final int VIEW_EMPTY = 2;
        public static final int VIEW_ERROR = 3;

        private final SingleLiveEvent<String> dialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> varyViewEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getDialogEvent() {
            return dialogEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Integer> getVaryViewEvent() {
            return varyViewEvent;
        }
    }
}
