// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served): each session runs Debian's ffmpeg /
// ffprobe as a process on this machine, so return codes, logs, statistics and media information
// come from a real run.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
