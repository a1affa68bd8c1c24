// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served): each session runs Debian's ffmpeg /
// ffprobe as a process on this machine, so return codes, logs, statistics and media information
// come from a real run.
package com.arthenica.ffmpegkit;

/** Progress read from ffmpeg's status line: time is the media time done so far, in ms. */
public class Statistics {
    private final double time;

    public Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
