/*
 * Shows the personal wrong-question list and turns WrongPersonVM's signals into view actions.
 * initData attaches the view helper to the refresh layout, shows loading and requests the first
 * data. The view model then reports back through uc: an image position to preview, a bound flag
 * that picks the error layout, and refresh and load-more flags that stop the layout's animations.
 * A master request from an item passes through a confirmation dialog before viewModel.masterItem
 * runs. Retry reloads when bound, and otherwise shows the error view and opens the student binding
 * screen.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson;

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
import com.synetor.patriarch31.databinding.FragmentMainWrongPersonBinding;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

public class WrongPersonFragment extends BaseFragment<FragmentMainWrongPersonBinding, WrongPersonVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_wrong_person;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        // The result of this request comes back through the observers registered in
        // initViewObservable.
        viewModel.requestFirstData();
    }

    @Override
    public void initViewObservable() {
        //查看图片
        viewModel.uc.imagePreviewEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // With a null or empty image list the preview is skipped, so a position from the
                // event opens nothing.
                if (viewModel.images != null && viewModel.images.size() > 0) {
                    ImagePreview.getInstance()
                            //上下文
                            .setContext(getActivity())

                            //设置从第几张开始看（索引从0开始）
                            .setIndex(position)

                            //设置数据源
                            .setImageList(viewModel.images)

                            //是否显示右上角关闭按钮
                            .setShowCloseButton(true)

                            //开启预览
                            .start();
                }
            }
        });

        //绑定状态改变时切换错误页
        viewModel.uc.isBound.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Choosing the layout here decides what a later showErrorView shows: the generic
                // error page when bound, or the not-bound page when not.
                if (viewModel.uc.isBound.get()) {
                    getViewHelper().setErrorView(R.layout.library_status_error);
                } else {
                    getViewHelper().setErrorView(R.layout.vary_view_not_bound);
                }
            }
        });

        //关闭下拉刷新动画
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only the change notification matters and the flag's value is never read, so any
                // change to it ends the refresh animation.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //关闭上拉加载更多动画
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Works the same as the refresh flag: any change to finishLoadmore ends the
                // load-more animation.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //确认已掌握弹窗
        viewModel.masterItemLiveData.observe(this, new Observer<ItemWrongPersonButtonMenuVM>() {
            @Override
            public void onChanged(@Nullable final ItemWrongPersonButtonMenuVM itemWrongPersonButtonMenuVM) {
                // The negative button does nothing beyond closing the dialog, so only the positive
                // choice marks the item.
                MaterialDialogUtils.showBasicDialog(getContext(), "提示", "是否确认已掌握")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Uses the item captured from this event, so the confirmed item is
                                // the one whose button was tapped.
                                viewModel.masterItem(itemWrongPersonButtonMenuVM);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reads the same bound flag that selected the error layout: bound users retry the first
        // request, and unbound users stay on the not-bound page while the binding screen opens.
        if (viewModel.uc.isBound.get()) {
            viewModel.requestFirstData();
        } else {
            getViewHelper().showErrorView();
            JumpUtils.toStudentsBind(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here. Results only reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
