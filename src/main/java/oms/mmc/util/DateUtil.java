/*
 * Formats solar and lunar dates with the app's string resources. The lunar path turns numbers into
 * Chinese month and day names through the lunar library.
 */
package oms.mmc.util;

import android.content.Context;

import com.nlf.calendar.Lunar;

/**
 * 日期文字。Months are 1-based.
 */
public class DateUtil {

    public static String formatSolarDate(Context context, int year, int month, int day) {
        return context.getString(oms.mmc.R.string.oms_mmc_solar_date_format, year, month, day);
    }

    /**
     * e.g. "2023年闰二月初一".
     */
    public static String formatLunarDate(Context context, int year, int month, int day, boolean isLeapMonth) {
        // The library marks a leap month with a negative month number, so month 2 with isLeapMonth
        // true becomes -2.
        Lunar lunar = Lunar.fromYmd(year, isLeapMonth ? -month : month, day);
        return context.getString(oms.mmc.R.string.oms_mmc_lunar_date_format, year,
                lunar.getMonthInChinese(), lunar.getDayInChinese());
    }
}
