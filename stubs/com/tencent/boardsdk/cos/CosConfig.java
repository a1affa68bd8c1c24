// Stand-in for the whiteboard SDK's CosConfig (COS storage service, plain stand-in): the storage
// account the whiteboard would upload pictures with.
package com.tencent.boardsdk.cos;

public class CosConfig<T> {
    private String appId, secrectId, secrectKey, bucket, region;

    public CosConfig<T> setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public CosConfig<T> setSecrectId(String secrectId) {
        this.secrectId = secrectId;
        return this;
    }

    public CosConfig<T> setSecrectKey(String secrectKey) {
        this.secrectKey = secrectKey;
        return this;
    }

    public CosConfig<T> setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public CosConfig<T> setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }
}
