// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the caller's account.
package com.tencent.cloud.soe.entity;

public class UserInfo {
    private final int appid;
    private final String secretId;
    private final String token;

    public UserInfo(int appid, String secretId, String token) {
        this.appid = appid;
        this.secretId = secretId;
        this.token = token;
    }

    public int getAppid() {
        return appid;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getToken() {
        return token;
    }
}
