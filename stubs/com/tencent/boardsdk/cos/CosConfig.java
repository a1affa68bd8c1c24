// Stand-in for the whiteboard SDK's CosConfig (COS storage service, plain stand-in): the storage
// account the whiteboard would upload pictures with; nothing is uploaded, so it is not kept.
package com.tencent.boardsdk.cos;

public class CosConfig<T> {

    public CosConfig<T> setAppId(String appId) {
        return this;
    }

    public CosConfig<T> setSecrectId(String secrectId) {
        return this;
    }

    public CosConfig<T> setSecrectKey(String secrectKey) {
        return this;
    }

    public CosConfig<T> setBucket(String bucket) {
        return this;
    }

    public CosConfig<T> setRegion(String region) {
        return this;
    }
}
