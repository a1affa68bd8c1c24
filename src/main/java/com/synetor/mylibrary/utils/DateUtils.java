/*
 * Formats timestamps and date strings with Locale.CHINA. Every timestamp passes through
 * completMilliseconds first, and every date string passes through parse, which tries a fixed list
 * of patterns; on failure the string methods return their input. A new SimpleDateFormat is made
 * per call, so no formatter is shared between threads.
 */
package com.synetor.mylibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。时间戳为毫秒；10位的秒级时间戳先补成毫秒
 */
public class DateUtils {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Tried in order. DateFormat.parse ignores trailing text, so the fuller patterns must come
     * first; otherwise a value with a time would match yyyy-MM-dd and come back as midnight.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd"};

    /**
     * 秒级时间戳补成毫秒
     */
    public static long completMilliseconds(long timeStamp) {
        // Anything from 1 up to 100000000000 is treated as seconds, so 1000000000 becomes
        // 1000000000000. 13-digit millisecond values lie above that range, and zero or negative
        // values are left as they are.
        if (timeStamp > 0 && timeStamp < 100000000000L) {
            return timeStamp * 1000;
        }
        return timeStamp;
    }

    public static String timeStampToStr(long timeStamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(completMilliseconds(timeStamp)));
    }

    /**
     * @return 05月12日
     */
    public static String timeStampToMD(long timeStamp) {
        return timeStampToStr(timeStamp, "MM月dd日");
    }

    /**
     * @return 14:30
     */
    public static String timeStampToHM(long timeStamp) {
        return timeStampToStr(timeStamp, "HH:mm");
    }

    /**
     * @return 2019.05.12
     */
    public static String timeStampToStrYMD(long timeStamp) {
        return timeStampToStr(timeStamp, "yyyy.MM.dd");
    }

    /**
     * @return 周一 ... 周日
     */
    public static String getWeek(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(completMilliseconds(timeStamp));
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes WEEKS starting at
        // 周日.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 日期字符串（yyyy-MM-dd HH:mm:ss）转成 2019-05-12 14:30；解析不了原样返回
     */
    public static String strToTime(String date) {
        Date d = parse(date);
        return d == null ? date : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(d);
    }

    /**
     * 日期字符串转成星期格式：05月12日 周日 14:30；解析不了原样返回
     */
    public static String strToWeekday(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        return String.format("%s %s %s", timeStampToMD(d.getTime()), getWeek(d.getTime()), timeStampToHM(d.getTime()));
    }

    /**
     * 时长（毫秒）转成 mm:ss
     */
    public static String timeParse(long duration) {
        // Rounds to whole seconds first: 61500 ms gives 62, shown as 01:02. Minutes are not capped
        // at 59, so one hour prints 60:00.
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // into the next year.
                format.setLenient(false);
                return format.parse(date);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
