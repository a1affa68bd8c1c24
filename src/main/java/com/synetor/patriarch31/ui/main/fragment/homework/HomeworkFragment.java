/*
 * Hosts the homework list screen. It sets the toolbar icons, starts the first load and reacts to
 * UI signals from HomeworkViewModel. Refresh and load-more completion arrive as toggled booleans
 * that end the pull-to-refresh animations, and the bound flag picks which error layout the view
 * helper uses. The filter event opens a filter screen whose result rewrites the view model's query
 * fields and reloads from page one. Retry either reloads or, when no student is bound, shows the
 * error view and sends the user to bind a student.
 */
package com.synetor.patriarch31.ui.main.fragment.homework;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentMainHomeworkBinding;
import com.synetor.patriarch31.utils.JumpUtils;

public class HomeworkFragment extends BaseFragment<FragmentMainHomeworkBinding, HomeworkViewModel> {

    public static final int RequestCode_filtrate = 55555;

    private FiltratePopwindow filtratePopwindow;

    @Override
    public void initData() {

        binding.include.ivRightIcon1.setImageResource(R.mipmap.wrong_add);
        binding.include.ivRightIcon2.setImageResource(R.mipmap.wrong_filtrate);
        viewModel.initToolbar();
        // The helper is bound to the refresh layout before showLoadingView is called, so the show
        // calls have a target view.
        getViewHelper().bindView(binding.twinklingRefreshLayout);
        getViewHelper().showLoadingView();
        viewModel.requestFirstData();
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {

        // The view model flips this boolean rather than setting it to true, because an
        // ObservableBoolean notifies only when its value changes; every notification therefore
        // means one refresh round has finished.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });

        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        viewModel.uc.isBound.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the current value inside the callback: a bound account gets the generic
                // error layout and an unbound one gets the not-bound layout, chosen before the
                // view model shows the error view.
                if (viewModel.uc.isBound.get()){
                    getViewHelper().setErrorView(R.layout.library_status_error);
                }else {
                    getViewHelper().setErrorView(R.layout.vary_view_not_bound);
                }

            }
        });

        viewModel.uc.filtrate.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Passes the current keyword, type id and class id so the filter screen opens with
                // the active filter, and waits for a result under RequestCode_filtrate.
                JumpUtils.toWorkFiltrateForResult(HomeworkFragment.this, viewModel.keyword.get(), viewModel.selectedTypeId.get(), viewModel.selectedClassId.get(), RequestCode_filtrate);
            }
        });

    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Uses the flag left by the last failed first-page request to decide between reloading and
        // sending the user to bind a student.
        if (viewModel.uc.isBound.get()){
            viewModel.requestFirstData();
        }else {
            getViewHelper().showErrorView();
            JumpUtils.toStudentsBind(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is expected to carry extras under keyword, selectedTypeId and
        // selectedClassId. These replace the view model's filter fields before a reload from page
        // one, so later load-more requests use the new filter too.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode_filtrate) {
            viewModel.keyword.set(data.getExtras().getString("keyword"));
            viewModel.selectedTypeId.set(data.getExtras().getString("selectedTypeId"));
            viewModel.selectedClassId.set(data.getExtras().getString("selectedClassId"));
            viewModel.requestFirstData();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_homework;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
