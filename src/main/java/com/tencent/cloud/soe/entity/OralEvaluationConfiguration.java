/*
 * Holds the settings for an evaluation session: volume callback interval, audio slice size,
 * silence-timeout detection and auto-stop, and voice-activity threshold and interval. Instances
 * come only from the Builder, which fills in defaults and clamps values. After build, only
 * sliceTime and the auto-stop flag can change, and setSliceTime applies the same clamp as the
 * builder.
 */
package com.tencent.cloud.soe.entity;

public class OralEvaluationConfiguration {

    /**
     * 背景音量回调时间
     */
    private int minVolumeCallbackTime;


    /**
     * 发送数据的分包大小，取值范围[40ms,5000ms]
     */
    private int sliceTime;


    /**
     * 设置是否启动user的超时检测
     */
    private boolean silentDetectTimeOut;


    /**
     * 智能语音检测阈值
     */
    private int vadDBThreshold;


    /**
     * 智能语音检测间隔，最小 2000ms
     */
    private int vadInterval;

    /**
     * 超时是否自动关闭
     */
    private boolean silentDetectTimeOutAutoStop;

    public int getMinVolumeCallbackTime() {
        return minVolumeCallbackTime;
    }

    public int getSliceTime() {
        return sliceTime;
    }

    public void setSliceTime(int sliceTime) {
        if (sliceTime < 40) {
            sliceTime = 40;
        }
        if (sliceTime > 5000) {
            sliceTime = 5000;
        }
        // Clamps to [40, 5000] and rounds down to a multiple of 20: 1234 gives 1220, 10 gives 40,
        // and 6000 gives 5000.
        this.sliceTime = sliceTime / 20 * 20;
    }

    public boolean getSilentDetectTimeOut() {
        return silentDetectTimeOut;
    }

    public int getVadDBThreshold() {
        return vadDBThreshold;
    }

    public int getVadInterval() {
        return vadInterval;
    }

    /**
     * Stores the values as given; the clamping lives in the Builder methods, so values arrive here
     * already in range.
     */
    private OralEvaluationConfiguration(int minVolumeCallbackTime, int sliceTime, int vadDBThreshold, int vadInterval,
                                        boolean silentDetectTimeOut, boolean silentDetectTimeOutAutoStop) {
        this.minVolumeCallbackTime = minVolumeCallbackTime;
        this.sliceTime = sliceTime;
        this.silentDetectTimeOut = silentDetectTimeOut;
        this.vadDBThreshold = vadDBThreshold;
        this.vadInterval = vadInterval;
        this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
    }

    public boolean isSilentDetectTimeOutAutoStop() {
        return silentDetectTimeOutAutoStop;
    }

    public void setSilentDetectTimeOutAutoStop(boolean silentDetectTimeOutAutoStop) {
        this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
    }

    public static class Builder {
        // 设置条件，并设置默认数值
        int minVolumeCallbackTime = 80;
        int sliceTime = 40;
        int vadDBThreshold = 20;
        int vadInterval = 3000;
        boolean silentDetectTimeOut = true;
        boolean silentDetectTimeOutAutoStop = true;

        public Builder vadInterval(int vadInterval) {
            // Values below 2000 are raised to 2000, so 1500 becomes 2000; there is no upper bound.
            if (vadInterval < 2000) {
                vadInterval = 2000;
            }
            this.vadInterval = vadInterval;
            return this;
        }

        public Builder minVolumeCallbackTime(int minVolumeCallbackTime) {
            // Floors at 40, so 20 becomes 40, while larger values such as the default 80 pass
            // through.
            this.minVolumeCallbackTime = Math.max(minVolumeCallbackTime, 40);
            return this;
        }

        public Builder sliceTime(int sliceTime) {
            if (sliceTime < 40) {
                sliceTime = 40;
            }
            if (sliceTime > 5000) {
                sliceTime = 5000;
            }
            // Same clamp and rounding as setSliceTime: 59 becomes 40 and 5000 stays 5000.
            this.sliceTime = sliceTime / 20 * 20;
            return this;
        }

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }
        public Builder setSilentDetectTimeOutAutoStop(boolean silentDetectTimeOutAutoStop) {
            this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
            return this;
        }
        public Builder setVadDBThreshold(int vadDBThreshold) {
            // Stored without any range check, unlike the other numeric settings.
            this.vadDBThreshold = vadDBThreshold;
            return this;
        }

        public OralEvaluationConfiguration build() {
            // Arguments follow the constructor's parameter order rather than field order; the two
            // booleans are adjacent, so swapping them would still compile.
            return new OralEvaluationConfiguration(minVolumeCallbackTime, sliceTime,vadDBThreshold, vadInterval, silentDetectTimeOut, silentDetectTimeOutAutoStop);
        }
    }
}
