package oms.mmc.numerology;

import android.content.Context;

import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.Calendar;

import oms.mmc.util.DateUtil;

/**
 * 公历与农历互换。Lunar months are 1-12, a leap month is passed and returned as month + 12.
 */
public class LunarCalendarConvert {

    public static Lunar solarToLunar(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day);
        return solarToLunar(cal);
    }

    public static Lunar solarToLunar(Calendar solar) {
        Calendar copy = (Calendar) solar.clone();
        com.nlf.calendar.Lunar l = Solar.fromYmdHms(copy.get(Calendar.YEAR), copy.get(Calendar.MONTH) + 1,
                copy.get(Calendar.DAY_OF_MONTH), copy.get(Calendar.HOUR_OF_DAY),
                copy.get(Calendar.MINUTE), copy.get(Calendar.SECOND)).getLunar();
        int month = l.getMonth() < 0 ? -l.getMonth() + 12 : l.getMonth();
        return new Lunar(l.getYear(), month, l.getDay(), copy);
    }

    /**
     * The solar date of a lunar date (month + 12 for a leap month), at midnight.
     */
    public static Calendar lunarToSolar(int year, int month, int day) {
        int m = month > 12 ? -(month - 12) : month;
        Solar s = com.nlf.calendar.Lunar.fromYmd(year, m, day).getSolar();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(s.getYear(), s.getMonth() - 1, s.getDay());
        return cal;
    }

    /**
     * The leap month of a lunar year, 0 when it has none.
     */
    public static int getLeapMonth(int year) {
        return LunarYear.fromYear(year).getLeapMonth();
    }

    /**
     * A solar moment as lunar text, e.g. "1990年 闰五月初三 子时".
     */
    public static String formatLunarDate(Context context, Calendar solar) {
        Lunar lunar = solarToLunar(solar);
        boolean leap = lunar.getLunarMonth() > 12;
        int month = leap ? lunar.getLunarMonth() - 12 : lunar.getLunarMonth();
        String date = DateUtil.formatLunarDate(context, lunar.getLunarYear(), month, lunar.getLunarDay(), leap);
        return date + " " + Lunar.getLunarTimeGanzhi(context, lunar)[1]
                + context.getString(oms.mmc.R.string.oms_mmc_shi);
    }
}
