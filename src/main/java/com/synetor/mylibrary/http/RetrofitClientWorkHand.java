/*
 * Caches a Retrofit for the WorkHand API the same way RetrofitClient does.
 * URLConstantWorkHand.URL_BASE goes through RetrofitClient.baseUrl, and the client is rebuilt when
 * that result changes. Requests carry the token header and pass through EncryptInterceptor.
 */
package com.synetor.mylibrary.http;

import com.synetor.mylibrary.constant.URLConstantWorkHand;

import retrofit2.Retrofit;

/**
 * 手写作业接口的Retrofit客户端（URLConstantWorkHand.URL_BASE）
 */
public class RetrofitClientWorkHand {

    private static RetrofitClientWorkHand instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClientWorkHand(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = RetrofitClient.createRetrofit(baseUrl, true);
    }

    public static synchronized RetrofitClientWorkHand getInstance() {
        String url = RetrofitClient.baseUrl(URLConstantWorkHand.URL_BASE);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClientWorkHand(url);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
