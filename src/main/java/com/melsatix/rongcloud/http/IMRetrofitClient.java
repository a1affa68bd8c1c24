/*
 * Keeps one Retrofit instance for the IM base URL and creates API service proxies from it.
 */
package com.melsatix.rongcloud.http;

import com.synetor.mylibrary.constant.URLConstant;
import com.synetor.mylibrary.http.RetrofitClient;

import retrofit2.Retrofit;

/**
 * 融云/家校本接口的Retrofit客户端（URLConstant.URL_IM_BASE）
 */
public class IMRetrofitClient {

    private static IMRetrofitClient instance;

    /**
     * Kept only to compare against the currently resolved URL in getInstance.
     */
    private final String baseUrl;
    private final Retrofit retrofit;

    private IMRetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = RetrofitClient.createRetrofit(baseUrl, true);
    }

    /**
     * Rebuilds the instance whenever RetrofitClient.baseUrl resolves to a URL different from the
     * cached one, so a base URL switch takes effect on the next call. The method is synchronized
     * so two threads cannot both build an instance at the same time.
     */
    public static synchronized IMRetrofitClient getInstance() {
        String url = RetrofitClient.baseUrl(URLConstant.URL_IM_BASE);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new IMRetrofitClient(url);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
