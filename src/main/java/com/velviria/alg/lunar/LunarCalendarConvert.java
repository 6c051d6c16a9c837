package com.velviria.alg.lunar;

import com.nlf.calendar.LunarMonth;

import java.util.Calendar;

/**
 * 公历与农历互换。Lunar months are 1-12; a leap month is passed and returned as month + 12. The
 * conversion itself is oms.mmc.numerology.LunarCalendarConvert's (cn.6tail:lunar).
 */
public class LunarCalendarConvert {

    public static Lunar solarToLunar(Calendar solar) {
        oms.mmc.numerology.Lunar l = oms.mmc.numerology.LunarCalendarConvert.solarToLunar(solar);
        return new Lunar(l.getLunarYear(), l.getLunarMonth(), l.getLunarDay(), (Calendar) solar.clone());
    }

    /**
     * The lunar date of a solar date (month 1-12), at midnight.
     */
    public static Lunar solarToLunar(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day);
        return solarToLunar(cal);
    }

    /**
     * The solar date of a lunar date (month + 12 for a leap month), at midnight.
     */
    public static Calendar lunarToSolar(int year, int month, int day) {
        return oms.mmc.numerology.LunarCalendarConvert.lunarToSolar(year, month, day);
    }

    /**
     * The leap month of a lunar year, 0 when it has none.
     */
    public static int getLeapMonth(int year) {
        return oms.mmc.numerology.LunarCalendarConvert.getLeapMonth(year);
    }

    /**
     * The number of days of the leap month of a lunar year, 0 when it has none.
     */
    public static int getLeapMonthDays(int year) {
        int leap = getLeapMonth(year);
        return leap == 0 ? 0 : LunarMonth.fromYm(year, -leap).getDayCount();
    }

    /**
     * The number of days (29 or 30) of a lunar month; month + 12 is the leap month.
     */
    public static int getMonthDays(int year, int month) {
        return LunarMonth.fromYm(year, month > 12 ? -(month - 12) : month).getDayCount();
    }
}
