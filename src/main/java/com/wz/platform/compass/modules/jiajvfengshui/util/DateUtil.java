/*
 * Builds a date from separate fields, with the month zero-based as in Calendar, and returns it as
 * yyyy-MM-dd HH:mm in the default locale.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 生日文本：月份按 Calendar 的从 0 开始计。
 */
public class DateUtil {

    public static String formatDate(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the seconds and milliseconds of the current time, which set would otherwise
        // keep.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(calendar.getTime());
    }
}
