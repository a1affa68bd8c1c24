// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the difference between the service's clock and
// this device's, in seconds; -1 until it has been asked for.
package com.tencent.cloud.soe.task.net.networktime;

public class QCloudServiceTimeManager {
    private static final QCloudServiceTimeManager INSTANCE = new QCloudServiceTimeManager();
    private volatile long diffTime = -1L;

    public static QCloudServiceTimeManager getInstance() {
        return INSTANCE;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    /** Asks the service for its clock again and keeps the new difference. */
    public void updateServiceTime() {
        QCloudServiceTimeClient client = new QCloudServiceTimeClient();
        client.setServiceTimeListener(timestamp -> {
            if (timestamp != 0) {
                // Gives 0 here, or -1 across a second boundary.
                setDiffTime(timestamp - System.currentTimeMillis() / 1000);
            }
        });
        client.requestServiceTime();
    }
}
