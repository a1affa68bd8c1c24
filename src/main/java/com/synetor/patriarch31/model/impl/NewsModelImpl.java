/*
 * Fetches the home page banners and the recommended content from the server and passes each result
 * to a listener supplied by the caller. Each request comes from an ApiService made by the shared
 * Retrofit client and is bound to the view model's lifecycle provider. It runs off the main
 * thread, with results delivered back on it, and its errors go through the library's exception
 * transformer. An ApiDisposableObserver then splits the outcome into onSuccess and onFail. The two
 * calls are independent and may run in any order, and their results arrive after the method has
 * already returned.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.BannersEntity;
import com.synetor.patriarch31.entity.RecommendArticlesEntity;
import com.synetor.patriarch31.model.NewsModel;
import com.synetor.patriarch31.model.listener.NewsBannersListener;
import com.synetor.patriarch31.model.listener.NewsRecommendArticlesListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The home page data: banners and the recommended lessons, tutoring and articles.
 */
public class NewsModelImpl implements NewsModel {

    /**
     * Supplies the lifecycle provider that bounds every request made here, so it must be non-null
     * before either method is called.
     */
    private BaseViewModel viewModel;

    public NewsModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Banners(NewsBannersListener listener) {
        // Each call builds a fresh service proxy from the singleton client rather than caching one
        // in a field.
        RetrofitClient.getInstance().create(ApiService.class)
                .Banners()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<BannersEntity>>() {
                    @Override
                    public void onSuccess(List<BannersEntity> data, String message) {
                        // Only the data reaches the listener; the server's message string is
                        // dropped.
                        listener.newsBannersSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.newsBannersFail(errorCode);
                    }
                });
    }

    @Override
    public void RecommendArticles(NewsRecommendArticlesListener listener) {
        // Same chain as Banners, but the server returns a single entity rather than a list.
        RetrofitClient.getInstance().create(ApiService.class)
                .RecommendArticles()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<RecommendArticlesEntity>() {
                    @Override
                    public void onSuccess(RecommendArticlesEntity data, String message) {
                        listener.newsRecommendArticlesSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.newsRecommendArticlesFail(errorCode);
                    }
                });
    }
}
