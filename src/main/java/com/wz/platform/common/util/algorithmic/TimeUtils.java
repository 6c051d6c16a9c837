/*
 * Date helpers. The same-day tests compare year, month and day-of-month only, so time of day is
 * ignored. Day counts divide millisecond gaps with integer division, which drops any part day
 * toward zero.
 */
package com.wz.platform.common.util.algorithmic;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static boolean isSameDayAsNow(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return isSameDay(calendar, now);
    }

    public static boolean isSameDayAsToday(long timeMillis) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(timeMillis);
        return isSameDayAsNow(today);
    }

    public static boolean isSameDay(Calendar calendar, Calendar calendar1) {
        return calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == calendar1.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK numbers given as strings, "1" for Sunday up to "7" for Saturday,
     * to the Chinese weekday character; other input is returned unchanged.
     */
    public static String toChineseDayLabel(String engWeek) {
        if (engWeek == null) {
            return null;
        }
        switch (engWeek) {
            case "1":
                return "天";
            case "2":
                return "一";
            case "3":
                return "二";
            case "4":
                return "三";
            case "5":
                return "四";
            case "6":
                return "五";
            case "7":
                return "六";

            default:
                return engWeek;
        }
    }


    /**
     * Positive when baseDate is later: 36 hours apart gives 1, and -36 hours gives -1. A 23-hour
     * day at a daylight-saving change counts as 0.
     */
    public static long daysBetween(Calendar baseDate, Calendar targetDate) {
        long t1 = baseDate.getTimeInMillis();
        long t2 = targetDate.getTimeInMillis();
        long diff = t1 - t2;
        return diff / (1000 * 60 * 60 * 24);
    }

    /**
     * Whole days from now until timeMillis, negative for past times; 47 hours ahead gives 1.
     */
    public static long daysUntil(long timeMillis) {
        long diff = timeMillis - System.currentTimeMillis();
        diff /= 1000;
        diff /= 60 * 60 * 24;
        return diff;
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // The timestamp is in seconds and is multiplied up to milliseconds; the output uses the
        // default time zone and locale.
        return formatter.format(new Date(timestamp * 1000L));
    }

    /**
     * Left-pads with one zero below ten: 7 gives "07", 12 gives "12".
     */
    public static String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

}
