// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served): each session runs Debian's ffmpeg /
// ffprobe as a process on this machine, so return codes, logs, statistics and media information
// come from a real run.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Pattern TIME = Pattern.compile("time=(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private final StringBuilder logs = new StringBuilder();
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private volatile Process process;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                  LogCallback logCallback, StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    void start() {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-hide_banner");
        command.addAll(Arrays.asList(arguments));
        try {
            process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"))
                    .start();
            state = SessionState.RUNNING;
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
            state = SessionState.FAILED;
        }
        Thread thread = new Thread(this::run, "ffmpeg-session-" + sessionId);
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        if (process != null) {
            try {
                readOutput(process.getInputStream());
                returnCode = new ReturnCode(process.waitFor());
                state = SessionState.COMPLETED;
            } catch (Exception e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                failStackTrace = trace.toString();
                state = SessionState.FAILED;
            }
        }
        if (completeCallback != null) {
            completeCallback.apply(this);
        }
    }

    /** ffmpeg ends its status lines with '\r' and other lines with '\n'. */
    private void readOutput(InputStream in) throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n' || b == '\r') {
                onLine(line.toString("UTF-8"));
                line.reset();
            } else {
                line.write(b);
            }
        }
        onLine(line.toString("UTF-8"));
    }

    private void onLine(String line) {
        if (line.isEmpty()) return;
        synchronized (logs) {
            logs.append(line).append('\n');
        }
        if (logCallback != null) {
            logCallback.apply(new Log(line));
        }
        Matcher m = TIME.matcher(line);
        if (statisticsCallback != null && m.find() && m.group(1).isEmpty()) {
            double ms = (Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60
                    + Double.parseDouble(m.group(4))) * 1000;
            statisticsCallback.apply(new Statistics(ms));
        }
    }

    public long getSessionId() {
        return sessionId;
    }

    public SessionState getState() {
        return state;
    }

    /** Null until the process has ended. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    public String getAllLogsAsString() {
        synchronized (logs) {
            return logs.toString();
        }
    }

    /** Stops the running ffmpeg with a signal; it then ends with the cancel return code. */
    public void cancel() {
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }
}
