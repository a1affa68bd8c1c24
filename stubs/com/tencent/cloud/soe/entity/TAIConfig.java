// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): what the caller sets for one controller.
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIDataSource;

import java.util.Map;
import java.util.TreeMap;

public class TAIConfig {
    private final int appID;
    private final String secretID;
    private final String secretKey;
    private final String token;
    private final Map<String, Object> apiParams;
    private final boolean enableVAD;
    private final int vadInterval;
    private final int vadDBThreshold;
    private final boolean stopOnVadDetected;
    private final byte[] recordAudioData;
    private final TAIDataSource dataSource;

    private TAIConfig(Builder b) {
        appID = b.appID;
        secretID = b.secretID;
        secretKey = b.secretKey;
        token = b.token;
        apiParams = b.apiParams;
        enableVAD = b.enableVAD;
        vadInterval = b.vadInterval;
        vadDBThreshold = b.vadDBThreshold;
        stopOnVadDetected = b.stopOnVadDetected;
        recordAudioData = b.recordAudioData;
        dataSource = b.dataSource;
    }

    public int getAppID() {
        return appID;
    }

    public String getSecretID() {
        return secretID;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getApiParams() {
        return apiParams;
    }

    public boolean isEnableVAD() {
        return enableVAD;
    }

    public int getVadInterval() {
        return vadInterval;
    }

    public int getVadDBThreshold() {
        return vadDBThreshold;
    }

    public boolean isStopOnVadDetected() {
        return stopOnVadDetected;
    }

    public byte[] getRecordAudioData() {
        return recordAudioData;
    }

    public TAIDataSource getDataSource() {
        return dataSource;
    }

    public static class Builder {
        private int appID;
        private String secretID;
        private String secretKey;
        private String token;
        private Map<String, Object> apiParams = new TreeMap<>();
        private boolean enableVAD;
        private int vadInterval;
        private int vadDBThreshold;
        private boolean stopOnVadDetected;
        private byte[] recordAudioData;
        private TAIDataSource dataSource;

        public Builder appID(int appID) {
            this.appID = appID;
            return this;
        }

        public Builder secretID(String secretID) {
            this.secretID = secretID;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder apiParams(Map<String, Object> apiParams) {
            this.apiParams = apiParams;
            return this;
        }

        public Builder enableVAD(boolean enableVAD) {
            this.enableVAD = enableVAD;
            return this;
        }

        public Builder vadInterval(int vadInterval) {
            this.vadInterval = vadInterval;
            return this;
        }

        public Builder vadDBThreshold(int vadDBThreshold) {
            this.vadDBThreshold = vadDBThreshold;
            return this;
        }

        public Builder stopOnVadDetected(boolean stopOnVadDetected) {
            this.stopOnVadDetected = stopOnVadDetected;
            return this;
        }

        public Builder recordAudioData(byte[] recordAudioData) {
            this.recordAudioData = recordAudioData;
            return this;
        }

        public Builder dataSource(TAIDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public TAIConfig build() {
            return new TAIConfig(this);
        }
    }
}
