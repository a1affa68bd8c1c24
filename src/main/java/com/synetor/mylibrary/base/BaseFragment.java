/*
 * Gives fragments the same DataBinding and ViewModel setup as BaseActivity, spread across the
 * fragment callbacks. initParam runs in onCreate and the layout is inflated in onCreateView.
 * ViewModel binding, event wiring and the subclass hooks run in onViewCreated. Event observers are
 * tied to getViewLifecycleOwner, so they stop when the view is destroyed and are added again for
 * each new view. onDestroyView unregisters the ViewModel, unbinds the binding and drops the
 * VaryViewHelper. Unlike the activity version, initStatusBar is never called here.
 */
package com.synetor.mylibrary.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.synetor.mylibrary.view.varyview.VaryViewHelper;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * Fragment 基类：与 BaseActivity 相同的 DataBinding + ViewModel 约定
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private MaterialDialog dialog;
    private VaryViewHelper viewHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initParam can read arguments but not binding or
        // viewModel.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done in onViewCreated rather than onCreateView so that getViewLifecycleOwner is already
        // available for the observers registered next.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        // The old helper wrapped views from the destroyed binding. Clearing it makes getViewHelper
        // build a fresh helper for the next view.
        viewHelper = null;
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Scoped to this fragment, so a view recreated while the fragment lives gets the same
            // ViewModel, which is re-bound and re-injected. getLifecycle() is the fragment's
            // lifecycle, not the view's, so ON_DESTROY reaches the ViewModel only when the
            // fragment itself is destroyed.
            viewModel = (VM) ViewModelProviders.of(this).get(BaseActivity.viewModelClass(getClass()));
        }
        binding.setVariable(viewModelId, viewModel);
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    private void registorUIChangeLiveDataCallBack() {
        // The owner is the view lifecycle, not the fragment, so observers from a destroyed view
        // are removed and do not double up after the view is recreated.
        viewModel.getUC().getDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                if (title == null) {
                    dismissDialog();
                } else {
                    showDialog(title);
                }
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // getActivity returns null once the fragment is detached, and in that case a late
                // finish event does nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        viewModel.getUC().getVaryViewEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer state) {
                BaseActivity.showVaryView(getViewHelper(), state);
            }
        });
    }

    public void showDialog(String title) {
        if (dialog == null) {
            // Built with the host activity on first use and reused after that, the same way as in
            // BaseActivity.
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(getActivity(), title, true).build();
        } else {
            dialog.setContent(title);
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 多状态 view，先 bindView 要替换的内容 view
     */
    public VaryViewHelper getViewHelper() {
        if (viewHelper == null) {
            viewHelper = new VaryViewHelper(getContext(), new View.OnClickListener() {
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
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
