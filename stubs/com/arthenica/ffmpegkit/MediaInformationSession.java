// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served): each session runs Debian's ffmpeg /
// ffprobe as a process on this machine, so return codes, logs, statistics and media information
// come from a real run.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.json.JSONObject;

public class MediaInformationSession extends FFprobeSession {
    private final String path;
    private MediaInformation mediaInformation;

    MediaInformationSession(String path) {
        this.path = path;
    }

    void run() {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-hide_banner", "-print_format", "json",
                    "-show_format", "-show_streams", "-i", path)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .redirectInput(new File("/dev/null"))
                    .start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            if (process.waitFor() == 0) {
                mediaInformation = new MediaInformation(new JSONObject(out.toString("UTF-8")));
            }
        } catch (Exception e) {
            mediaInformation = null;
        }
    }

    /** Null when ffprobe could not read the input. */
    @Override
    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }
}
