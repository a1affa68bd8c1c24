/*
 * Encrypts outgoing request parameters: GET query parameters, or POST form fields or raw bodies,
 * are serialised to JSON with Gson and replaced by the AESUtils ciphertext before the rebuilt
 * request continues down the chain. Requests with nothing to encrypt, multipart POSTs and other
 * methods proceed unchanged.
 */
package com.synetor.mylibrary.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.synetor.mylibrary.utils.AESUtils;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 加密请求参数的拦截器
 * 动态key为十位数的时间戳，用竖线加上五位数的随机数(10000-20000)
 */
public class EncryptInterceptor implements Interceptor{

    public EncryptInterceptor() {
    }

    /**
     * Returns the 16-byte MD5 digest of a fixed seed string, so every call yields the same bytes.
     */
    public static byte[] getPublicKey() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("MD5").digest("YOUR_PUBLIC_KEY_SEED".getBytes());
    }
    public static byte[] getPrivateKey() {
        double v = new SecureRandom().nextDouble() * 10000 + 10000;
        // Example: a clock of 1234567890123 ms keeps 1234567890, and a draw of 0.5 gives v =
        // 15000.0, cut at the dot to 15000, giving "1234567890|15000"; v lies in [10000, 20000),
        // so it always has five digits.
        String s = String.valueOf(System.currentTimeMillis()).substring( 0,10) + "|" + String.valueOf(v).substring(0,String.valueOf(v).indexOf("."));
        return s.getBytes();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request = null;
        if (originalRequest.method().equals("GET")) {
            Map<String,Object> map = new HashMap<>();//参数的map
            HttpUrl url = originalRequest.url();
            // For a repeated query name, queryParameter returns only its first value, so later
            // duplicates are dropped.
            Set<String> names = url.queryParameterNames();
            Iterator<String> iterator = names.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                String s = url.queryParameter(next);
                map.put(next,s);
            }
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // 没有查询参数时原样请求
            if (TextUtils.isEmpty(json) || map.isEmpty()) {
                return chain.proceed(originalRequest);
            }
            KLog.e("AES加密前_GET:"+json);
            String encrypt = "";
            // If encryption throws, encrypt stays empty and the request is sent with an empty
            // query.
            try {
                encrypt = AESUtils.encrypt(json);
                KLog.e("AES加密后_GET:"+AESUtils.encrypt(json));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url1 = url.toString();
            // The map is non-empty here, so the URL has a question mark; everything from it on,
            // fragment included, becomes the bare ciphertext with no parameter name.
            String url2 = url1.substring( 0,url1.indexOf("?"))+"?"+encrypt;
            request = originalRequest.newBuilder().url(url2).build();
            return chain.proceed(request);
        }  else if (originalRequest.method().equals("POST")) {
            Map<String,Object> map = new HashMap<>();//参数的map
            RequestBody requestBody = originalRequest.body();
            String json = "";
            // A repeated form field keeps only its last value; multipart bodies leave json empty
            // and are sent untouched below.
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                for (int i = 0; i < formBody.size(); i++){
                    String name = formBody.name(i);
                    String value = formBody.value(i);

                    map.put(name, value);
                }
                Gson gson = new Gson();
                json = gson.toJson(map);
            } else if (!(requestBody instanceof MultipartBody)) {
                // 文件流原样发送，不按文本加密
                Buffer buffer = new Buffer();
                // Any other body is read whole into a buffer and decoded as UTF-8.
                requestBody.writeTo(buffer);
                json = buffer.readUtf8();
            }
            if (TextUtils.isEmpty(json)) {
                return chain.proceed(originalRequest);
            }
            KLog.i("AES加密前_POST:"+json);
            String encrypt = "";
            try {
                encrypt = AESUtils.encrypt(json);
                KLog.i("AES加密后_POST:"+AESUtils.encrypt(json));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // As in the GET branch, a failed encryption yields an empty body here.
            RequestBody body = RequestBody.create(MediaType.parse("JSON"), encrypt);
            request = originalRequest.newBuilder().post(body).build();
            return chain.proceed(request);
        }
        // Methods other than GET and POST are forwarded as they are.
        return chain.proceed(originalRequest);
    }
}
