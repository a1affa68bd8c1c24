// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): asks the service for its clock. The service
// here is the stand-in on this machine, whose clock is this machine's, so the answer is the local time.
package com.tencent.cloud.soe.task.net.networktime;

public class QCloudServiceTimeClient {
    private QCloudServiceTimeListener listener;

    public void setServiceTimeListener(QCloudServiceTimeListener listener) {
        this.listener = listener;
    }

    public void requestServiceTime() {
        if (listener != null) {
            listener.onServiceTime(System.currentTimeMillis() / 1000);
        }
    }
}
