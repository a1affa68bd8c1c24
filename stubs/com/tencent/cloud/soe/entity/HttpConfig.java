// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the connection timeouts, in ms.
package com.tencent.cloud.soe.entity;

public class HttpConfig {
    private long httpConnectTimeout = 15000;
    private long httpWriteTimeout = 60000;

    public long getHttpConnectTimeout() {
        return httpConnectTimeout;
    }

    public long getHttpWriteTimeout() {
        return httpWriteTimeout;
    }
}
