/*
 * Hosts the wrong-reason list screen. It ties loading and error views to the refresh layout, asks
 * the view model for the first page, and re-queries through filtrate when the host passes new
 * filters. It then reacts to view-model signals: it opens image previews, swaps the error layout
 * on bound-status changes, and ends refresh or load-more animations. Mastery requests from items
 * are confirmed in a dialog before the fragment calls back into the view model.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.shinichi.library.ImagePreview;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentMainWrongSystemBinding;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * 错因体系
 */
public class WrongSystemFragment extends BaseFragment<FragmentMainWrongSystemBinding, WrongSystemVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_wrong_system;
    }

    @Override
    public int initVariableId() {
        //布局中ViewModel绑定变量的id
        return 2;
    }

    @Override
    public void initData() {
        //设置界面框
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        // The view helper must be bound to the refresh layout before the loading view is shown, so
        // the page shows progress until the first page arrives.
        getViewHelper().showLoadingView();
        //请求第一页数据
        viewModel.requestFirstData();
    }

    public void filtrate(String levelId,String subjectId,String subjectName,String versionId){
        // Shows loading before the filtered query so old results are covered while new ones load.
        getViewHelper().showLoadingView();
        viewModel.filtrate(levelId,subjectId,subjectName,versionId);
    }


    @Override
    public void initViewObservable() {
        //预览图片监听
        viewModel.uc.imagePreviewEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer bean) {
                // The event value is the index of the tapped image; with a null or empty image
                // list the event is ignored and no preview opens.
                if (viewModel.images != null && viewModel.images.size() > 0) {
                    ImagePreview.getInstance()
                            .setContext(getActivity())
                            .setIndex(bean)
                            .setImageList(viewModel.images)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });

        //学生是否绑定
        viewModel.uc.isBound.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This only chooses which layout a later showErrorView displays: the generic error
                // when bound, the not-bound prompt otherwise.
                if (viewModel.uc.isBound.get()) {
                    getViewHelper().setErrorView(R.layout.library_status_error);
                } else {
                    getViewHelper().setErrorView(R.layout.vary_view_not_bound);
                }
            }
        });

        //刷新监听
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to this flag, whatever its value, ends the pull-to-refresh animation.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //加载监听
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to this flag likewise ends the load-more animation.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //确认掌握弹窗
        viewModel.masterItemLiveData.observe(this, new Observer<ItemWrongReasonButtonMenuVM>() {
            @Override
            public void onChanged(@Nullable final ItemWrongReasonButtonMenuVM itemVM) {
                // itemVM is captured as final so the positive button acts on the item that raised
                // the event.
                MaterialDialogUtils.showBasicDialog(getContext(), "提示", "是否确认已掌握")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Only the positive button reaches masterItem; the negative
                                // callback is empty, so cancelling leaves the item unchanged.
                                viewModel.masterItem(itemVM);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A bound student reloads the first page. Otherwise the currently set error layout is
        // shown and the student-binding screen opens with argument 0.
        if (viewModel.uc.isBound.get()){
            viewModel.requestFirstData();
        } else {
            getViewHelper().showErrorView();
            JumpUtils.toStudentsBind(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
