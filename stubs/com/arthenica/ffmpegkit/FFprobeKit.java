// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served): each session runs Debian's ffmpeg /
// ffprobe as a process on this machine, so return codes, logs, statistics and media information
// come from a real run.
package com.arthenica.ffmpegkit;

public class FFprobeKit {
    /** Runs ffprobe on the path and waits for it. */
    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformationSession session = new MediaInformationSession(path);
        session.run();
        return session;
    }
}
