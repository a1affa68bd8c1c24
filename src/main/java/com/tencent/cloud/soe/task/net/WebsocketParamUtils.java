/*
 * Turns an evaluation request into the signed WebSocket URL for the service. buildWebsocketParams
 * gathers the request parameters plus credentials, time fields and voice id into a key-sorted map.
 * buildServerUrl renders that map twice, plain for signing and URL-encoded for the address, then
 * appends the encoded signature.
 */
package com.tencent.cloud.soe.task.net;

import android.text.TextUtils;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class WebsocketParamUtils {

    public static String buildServerUrl(Map<String, String> websocketParams, UserInfo userInfo, AbsCredentialProvider credentialProvider) throws UnsupportedEncodingException {
        // Both strings come from the same map in the same key order, so the signed text and the
        // sent query list the parameters identically. A value "a b" is signed as "a b" but sent as
        // "a+b".
        String queryString = paramToQueryString(websocketParams, false);
        String encodeString = paramToQueryString(websocketParams, true);
        String url;
        // With no parameters, the URL is just the base path with no appid and no signature.
        if (TextUtils.isEmpty(encodeString)) {
            url = serverUrl();
        } else {
            // The signature is computed over host + path + appid + unencoded query
            String basePathize = String.format(Locale.CHINESE, "%s%s%s?%s",
                    "soe.cloud.tencent.com", "/soe/api/", userInfo.getAppid(), queryString);
            String encodedSignature = credentialProvider.getOralEvaluationSign(basePathize);
            String signature = encodedSignature;
            // The signature can contain characters that are reserved in a query string, so it is
            // encoded before being appended.
            signature = URLEncoder.encode(signature, "UTF-8");
            String httpGetUrl = serverUrl() + userInfo.getAppid()
                    + "?" + encodeString + "&signature=" + signature;
            url = httpGetUrl;
        }
        return url;
    }

    /** The system property "soe.server" (e.g. ws://127.0.0.1:port) points the service elsewhere. */
    private static String serverUrl() {
        return System.getProperty("soe.server", "wss://soe.cloud.tencent.com") + "/soe/api/";
    }

    public static Map<String, String> buildWebsocketParams(final String voiceId, OralEvaluationRequest oralEvaluationRequest, UserInfo userInfo) {
        // The server time offset is refreshed before any time fields are computed from it.
        QCloudServiceTimeManager.getInstance().updateServiceTime();

        oralEvaluationRequest.updateTimestamp();

        // TreeMap keeps the keys sorted, which gives the signed string a fixed order.
        Map<String, String> queryParams = new TreeMap<>();
        for (String oeParamKey : oralEvaluationRequest.getApiParams().keySet()) {
            // Any value is stored as its String.valueOf form, so a null value becomes "null".
            queryParams.put(oeParamKey, String.valueOf(oralEvaluationRequest.getApiParam(oeParamKey)));
        }
        // Added after the request parameters, so these keys overwrite request parameters with the
        // same name.
        queryParams.put("secretid", userInfo.getSecretId());
        // The local timestamp is shifted by the server offset. For example, timestamp 1000 and
        // offset 5 give timestamp 1005, expired 37005 and nonce 1005.
        queryParams.put("timestamp", String.valueOf(oralEvaluationRequest.getTimestamp() + QCloudServiceTimeManager.getInstance().getDiffTime()));
        queryParams.put("expired", String.valueOf(oralEvaluationRequest.getTimestamp() + 36000 + QCloudServiceTimeManager.getInstance().getDiffTime()));
        queryParams.put("nonce", String.valueOf(oralEvaluationRequest.getTimestamp() + QCloudServiceTimeManager.getInstance().getDiffTime()));
        queryParams.put("voice_id", voiceId);

        return queryParams;
    }

    /**
     * 把query参数转成字符串
     *
     * @param isEncode     是否对参数进行UrlEncode
     */
    private static String paramToQueryString(Map<String, String> urlParamsMap, boolean isEncode) throws UnsupportedEncodingException {
        // Returning null rather than an empty string lets buildServerUrl's isEmpty check pick the
        // unsigned URL.
        if (urlParamsMap == null || urlParamsMap.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!isFirst) {
                sb.append("&");
            }

            if (isEncode) {
                sb
                        .append(URLEncoder.encode(key, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"));
            } else {
                sb
                        .append(key)
                        .append("=")
                        .append(value);
            }

            isFirst = false;
        }
        return sb.toString();
    }
}
