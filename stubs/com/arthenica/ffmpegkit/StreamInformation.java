// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served): each session runs Debian's ffmpeg /
// ffprobe as a process on this machine, so return codes, logs, statistics and media information
// come from a real run.
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject properties;

    StreamInformation(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject getAllProperties() {
        return properties;
    }
}
