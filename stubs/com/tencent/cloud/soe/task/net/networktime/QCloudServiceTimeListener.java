// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): receives the service's clock, in seconds.
package com.tencent.cloud.soe.task.net.networktime;

public interface QCloudServiceTimeListener {
    void onServiceTime(long timestamp);
}
