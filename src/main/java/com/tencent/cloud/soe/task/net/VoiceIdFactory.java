/*
 * Produces a 16-character hexadecimal id for one connection by hashing a string built from a
 * per-process random number, the current time and eight random characters. voiceId assembles the
 * string, and md5 hashes it and keeps hex characters 8 through 23 of the 32-character digest.
 */
package com.tencent.cloud.soe.task.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public class VoiceIdFactory {
    private static String md5(String string, boolean isReturnLong) {
        StringBuffer result = new StringBuffer("");
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            byte[] encrypted = md5.digest();
            for (int i = 0; i < encrypted.length; i++) {
                // Java bytes are signed, so adding 256 maps a negative byte into 0..255. For
                // example, -1 becomes 255 and prints as "ff", and 5 is padded to "05", so each
                // byte gives exactly two hex digits.
                int temp = encrypted[i];
                if (temp < 0) {
                    temp += 256;
                }
                if (temp < 16) {
                    result.append("0");
                }
                result.append(Integer.toHexString(temp));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (isReturnLong) {
            return result.toString();
        }
        return result.toString().substring(8, 24);
    }

    private static String getRandomString(int length) {
        Random random = new Random();
        StringBuffer sBuffer = new StringBuffer();
        // 62 letters and digits, each drawn with equal chance for every position.
        String baseString = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        int baseLength = baseString.length();
        for (int i = 0; i < length; i++) {
            sBuffer.append(baseString.charAt(random.nextInt(baseLength)));
        }
        return sBuffer.toString();
    }

    /**
     * Computed once when the class loads, so every id generated in this process shares the same
     * prefix.
     */
    private static String deviceId = String.valueOf(UUID.randomUUID().hashCode());

    public static String voiceId() {
        // Milliseconds multiplied by a million still fit in a long. The raw milliseconds are read
        // again and appended after the random part.
        long timestamp = System.currentTimeMillis() * 1000000;
        String idString = "" + timestamp;

        long timestamp1 = System.currentTimeMillis();
        String string = deviceId + idString + getRandomString(8) + timestamp1;

        // Uses the short (16 character) form of the MD5 hex digest.
        String voiceId = md5(string, false);
        return voiceId;
    }
}
