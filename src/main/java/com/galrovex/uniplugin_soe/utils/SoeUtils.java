/*
 * Keeps recordings in the app's external cache directory, or the internal cache when there is
 * none, and streams 16-bit PCM samples into WAV files there. WavWriter needs a fixed call order:
 * the constructor creates a timestamp-named file and writes the header, append adds samples while
 * counting their bytes, and finish seeks back to patch the two size fields and closes the file.
 * getFilePath gives the file's location for use after finish.
 */
package com.galrovex.uniplugin_soe.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SoeUtils {

    // 统一录音存放目录
    public static File getWavDir(Context ctx) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback; the mkdirs result is ignored, so the returned directory may still not exist.
        File base = ctx.getExternalCacheDir();
        if (base == null) base = ctx.getCacheDir();
        File dir = new File(base, "");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    /// 清除缓存文件
    public static void clearWavDir(Context ctx) {
        // Deletes each entry inside the directory but keeps the directory itself; a null listing,
        // as on an I/O error, ends the call quietly.
        File dir = getWavDir(ctx);
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteRecursively(f);
        }
    }

    /**
     * Children go before their parent because File.delete fails on a non-empty directory; failed
     * deletions are ignored and never reported.
     */
    private static void deleteRecursively(File f) {
        if (f == null) return;
        if (f.isDirectory()) {
            File[] children = f.listFiles();
            if (children != null) {
                for (File c : children) {
                    deleteRecursively(c);
                }
            }
        }
        try { //noinspection ResultOfMethodCallIgnored
            f.delete();
        } catch (Throwable ignored) {

        }
    }

    /**
     * 16-bit PCM WAV 写入器
     * 采用流式写入：先占位头，结束时回填 RIFF 和 data chunk 大小。
     */
    public static final class WavWriter {
        private final int sampleRate;
        private final int channels;       // 1=mono
        private final int bitsPerSample;
        private final String filePath;
        private RandomAccessFile raf;
        /**
         * Counts only the sample bytes appended so far; finish writes it into the header.
         */
        private long dataSize = 0; // audio bytes

        public WavWriter(Context ctx, int sampleRate, int channels, int bitsPerSample) throws IOException {
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.bitsPerSample = bitsPerSample;

            File dir = getWavDir(ctx);
            // The name is the current time in milliseconds, so two writers created in the same
            // millisecond share a path, and setLength(0) below empties whatever file is already
            // there.
            String name = System.currentTimeMillis() + ".wav";
            File out = new File(dir, name);
            this.filePath = out.getAbsolutePath();
            this.raf = new RandomAccessFile(out, "");
            this.raf.setLength(0L);
            this.dataSize = 0;

            writeHeaderPlaceholder();
        }

        /**
         * Writes the first readCount samples as little-endian byte pairs, low byte first, so
         * sample 0x1234 becomes 0x34 then 0x12. readCount must not exceed pcm.length; calls after
         * finish, or with null or non-positive input, do nothing.
         */
        public void append(short[] pcm, int readCount) throws IOException {
            if (raf == null || pcm == null || readCount <= 0) return;
            byte[] bytes = new byte[readCount * 2];
            int k = 0;
            for (int i = 0; i < readCount; i++) {
                short s = pcm[i];
                bytes[k++] = (byte) (s & 0xFF);
                bytes[k++] = (byte) ((s >> 8) & 0xFF);
            }
            raf.write(bytes);
            dataSize += bytes.length;
        }

        /**
         * The finally block closes the file even when a patch fails, and nulls raf so later append
         * and finish calls return at once.
         */
        public void finish() throws IOException {
            if (raf == null) return;
            try {
                // Example: 32000 sample bytes give a RIFF size of 32036.
                long riffSize = dataSize + 36; // 文件总长度 - 8
                // Update RIFF chunk size at offset 4
                raf.seek(4);
                writeIntLE(raf, (int) riffSize);
                // Update data chunk size at offset 40
                raf.seek(40);
                writeIntLE(raf, (int) dataSize);
            } finally {
                try { raf.close(); } catch (Throwable ignored) {}
                raf = null;
            }
        }

        public String getFilePath() { return filePath; }

        private void writeHeaderPlaceholder() throws IOException {
            raf.seek(0);
            raf.write(new byte[]{});
            writeIntLE(raf, 36); // placeholder rifsize
            raf.write(new byte[]{});
            raf.write(new byte[]{});
            writeIntLE(raf, 16); // Subchunk1Size for PCM
            writeShortLE(raf, 1); // AudioFormat = 1 (PCM)
            writeShortLE(raf, channels); // NumChannels
            writeIntLE(raf, sampleRate); // SampleRate
            // Example: 16000 Hz mono at 16 bits gives byteRate 16000 × 1 × 2 = 32000 and
            // blockAlign 2; bitsPerSample / 8 is integer division.
            int byteRate = sampleRate * channels * (bitsPerSample / 8);
            writeIntLE(raf, byteRate); // ByteRate
            int blockAlign = channels * (bitsPerSample / 8);
            writeShortLE(raf, blockAlign); // BlockAlign
            writeShortLE(raf, bitsPerSample); // BitsPerSample
            raf.write(new byte[]{});
            writeIntLE(raf, 0); // placeholder datasize
        }

        private static void writeIntLE(RandomAccessFile f, int v) throws IOException {
            f.write(new byte[]{});
        }

        private static void writeShortLE(RandomAccessFile f, int v) throws IOException {
            f.write(new byte[]{});
        }
    }
}
