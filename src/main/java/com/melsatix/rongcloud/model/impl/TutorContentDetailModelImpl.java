/*
 * Fetches the details of one group's tutoring from the IM API and reports the result through a
 * listener. The request is bound to the ViewModel's page lifecycle, then passes through RxUtils'
 * scheduler and exception transformers. Finally ApiDisposableObserver splits the outcome into
 * success with an entity or failure with a code.
 */
package com.melsatix.rongcloud.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.melsatix.rongcloud.entity.TutorContentDetailEntity;
import com.melsatix.rongcloud.http.ApiDisposableObserver;
import com.melsatix.rongcloud.http.IMRetrofitClient;
import com.melsatix.rongcloud.model.TutorContentDetailModel;
import com.melsatix.rongcloud.model.listener.TutorContentDetailListener;
import com.melsatix.rongcloud.service.IMApiService;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Loads the details of the tutoring behind one RongCloud group.
 */
public class TutorContentDetailModelImpl implements TutorContentDetailModel {

    /**
     * Its getLifecycleProvider is read on every request, so the ViewModel must already have been
     * injected into its page. BaseActivity and BaseFragment do this while they set up the page.
     */
    private BaseViewModel viewModel;

    public TutorContentDetailModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getTutorContentDetail(String rongGroupId, final TutorContentDetailListener listener) {
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .TutorContentDetail(rongGroupId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<TutorContentDetailEntity>() {
            @Override
            public void onSuccess(TutorContentDetailEntity tutorContentDetailEntity, String message) {
                // listener is not null-checked here, so callers must always pass one.
                listener.tutorContentDetailSuccess(tutorContentDetailEntity);
            }

            @Override
            public void onFail(int code) {
                listener.tutorContentDetailFail(code);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
