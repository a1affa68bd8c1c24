/*
 * Base for data-bound activities. onCreate reads parameters, then inflates the layout through
 * DataBinding, then creates or obtains the ViewModel and binds it as a layout variable. It then
 * wires the ViewModel's UI events and finally calls the subclass hooks in a fixed order. The
 * ViewModel drives the page only through UIChangeLiveData: a title shows or updates a single
 * progress dialog, and null dismisses it. A finish event closes the activity, and a state code
 * switches the VaryViewHelper between loading, empty, error and content. onDestroy unregisters the
 * ViewModel from Messenger, removes its RxBus subscriptions and unbinds the binding.
 */
package com.synetor.mylibrary.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.synetor.mylibrary.view.varyview.VaryViewHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * Activity 基类：用 DataBinding 加载布局、创建并绑定 ViewModel，响应 ViewModel 的加载框、多状态 view 和关闭页面
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseActivity {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;
    private int viewModelId;
    private MaterialDialog dialog;
    private VaryViewHelper viewHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before initViewDataBinding, so subclasses that read the intent there
        // cannot yet use binding or viewModel. initData and initViewObservable run only after both
        // exist.
        mContext = this;
        //页面接受的参数方法
        initParam();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack();
        initStatusBar();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    /**
     * 标题由布局里的标题控件显示，不用ActionBar自带的标题
     */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // DataBindingUtil.setContentView sets the content view and also returns the typed binding.
        // The layout id from initContentView must therefore be a data-binding layout.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // ViewModelProviders scopes the instance to this activity, so it survives
            // configuration changes. The class is read from the generic arguments: for
            // BaseActivity<ActivityHsChatBinding, HSChatVM> this yields HSChatVM.
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass(getClass()));
        }
        binding.setVariable(viewModelId, viewModel);
        // As a lifecycle observer, the ViewModel receives ON_CREATE and ON_DESTROY in
        // onStateChanged. Injecting this activity afterwards lets its requests bind to the page
        // lifecycle.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 泛型里的 ViewModel 类型，没有时用 BaseViewModel
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> cls) {
        // Walks up the class chain and checks each generic superclass. For HSChatActivity, the
        // generic superclass is BaseActivity<ActivityHsChatBinding, HSChatVM>.
        // ActivityHsChatBinding fails the BaseViewModel check, while HSChatVM passes and is
        // returned. Arguments that are type variables are not Class objects, so the search moves
        // on, and it falls back to BaseViewModel.class.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<? extends BaseViewModel>) arg;
                    }
                }
            }
        }
        return BaseViewModel.class;
    }

    private void registorUIChangeLiveDataCallBack() {
        // Observers use this activity as their owner, so they only deliver while the activity is
        // active and are removed when it is destroyed.
        viewModel.getUC().getDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                if (title == null) {
                    dismissDialog();
                } else {
                    showDialog(title);
                }
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.getUC().getVaryViewEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer state) {
                showVaryView(getViewHelper(), state);
            }
        });
    }

    /**
     * Package-private and static so that BaseFragment reuses the same mapping. A null state is
     * ignored. Any code other than loading, empty or error, VIEW_CONTENT included, shows the
     * content view.
     */
    static void showVaryView(VaryViewHelper helper, Integer state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case BaseViewModel.UIChangeLiveData.VIEW_LOADING:
                helper.showLoadingView();
                break;
            case BaseViewModel.UIChangeLiveData.VIEW_EMPTY:
                helper.showEmptyView();
                break;
            case BaseViewModel.UIChangeLiveData.VIEW_ERROR:
                helper.showErrorView();
                break;
            default:
                helper.showContentView();
                break;
        }
    }

    public void showDialog(String title) {
        if (dialog == null) {
            // The dialog is built once and then reused. Later titles only replace its content
            // text, so a second show while it is open updates the text instead of stacking a new
            // dialog.
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(this, title, true).build();
        } else {
            dialog.setContent(title);
        }
        dialog.show();
    }

    public void dismissDialog() {
        // The isShowing check turns a dismiss with no visible dialog into a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 多状态 view，先 bindView 要替换的内容 view
     */
    public VaryViewHelper getViewHelper() {
        // Created lazily, on the first state event or retry. The retry click goes through onRetry,
        // so a subclass override receives it.
        if (viewHelper == null) {
            viewHelper = new VaryViewHelper(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
        return viewHelper;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel，返回 null 时按泛型创建
     */
    public VM initViewModel() {
        // Returning a ViewModel here skips ViewModelProviders. The returned instance is still
        // bound to the layout, registered as a lifecycle observer and injected, exactly like the
        // default one.
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * 错误 view 点击重试：先显示加载中，子类重新请求
     */
    @Override
    public void onRetry() {
        getViewHelper().showLoadingView();
    }

    @Override
    public void initStatusBar() {
    }
}
