/*
 * Builds and caches the Retrofit instance for the main API. getInstance runs URLConstant.URL_BASE
 * through baseUrl, which honours the backend.url system property, and rebuilds the cached client
 * whenever that result changes. createRetrofit is shared with the other clients: every request
 * gets the saved token header, and EncryptInterceptor is added after it when encrypt is true.
 */
package com.synetor.mylibrary.http;

import android.text.TextUtils;

import com.synetor.mylibrary.constant.Constants;
import com.synetor.mylibrary.constant.URLConstant;
import com.synetor.mylibrary.utils.UserInfoUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 家长端接口的Retrofit客户端（URLConstant.URL_BASE）
 */
public class RetrofitClient {
    /**
     * 系统属性：设置后替换接口地址的协议和主机（如 http://127.0.0.1:8980），保留路径
     */
    public static final String KEY_BACKEND_URL = "backend.url";

    /**
     * Seconds, used for connect, read and write alike.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    private static RetrofitClient instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = createRetrofit(baseUrl, true);
    }

    public static synchronized RetrofitClient getInstance() {
        String url = baseUrl(URLConstant.URL_BASE);
        // Because the URL is compared on each call, a new backend.url takes effect on the next
        // getInstance; services created earlier keep the old address.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 按系统属性 backend.url 替换地址的协议和主机，没有设置时原样返回
     */
    public static String baseUrl(String url) {
        String backend = System.getProperty(KEY_BACKEND_URL);
        if (TextUtils.isEmpty(backend)) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        String path = url.substring(url.indexOf('/', start));
        return backend.replaceAll("/+$", "") + path;
    }

    /**
     * 创建Retrofit：请求头带上保存的token，encrypt为true时参数经EncryptInterceptor加密
     *
     * @param baseUrl 已经过 baseUrl(String) 处理的地址
     */
    public static Retrofit createRetrofit(String baseUrl, boolean encrypt) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // newBuilder copies the request, so only the header is added and the
                        // method, URL and body stay as they were.
                        Request.Builder request = chain.request().newBuilder();
                        String token = UserInfoUtil.getToken();
                        // A null or empty token adds no header.
                        if (!TextUtils.isEmpty(token)) {
                            request.header(Constants.KEY_TOKEN, token);
                        }
                        return chain.proceed(request.build());
                    }
                });
        if (encrypt) {
            builder.addInterceptor(new EncryptInterceptor());
        }
        return new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }
}
