/*
 * Holds one lunar date together with the solar moment it came from, and derives the four ganzhi
 * pillars from that moment. Each static getter rebuilds a Solar from the stored Calendar, converts
 * it with the lunar library and reads one pillar from its EightChar. So the pillars depend on the
 * date and the hour, minute and second in solar, not on the lunar fields.
 */
package oms.mmc.numerology;

import android.content.Context;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * 农历日期：年、月（1-12，闰月为月份+12）、日，并保留对应的公历时刻。
 * Calendar work is done by cn.6tail:lunar.
 */
public class Lunar {
    private final int lunarYear;
    private final int lunarMonth;
    private final int lunarDay;
    private final Calendar solar;

    /**
     * LunarCalendarConvert.solarToLunar builds instances, passing a clone of the caller's Calendar
     * and a month already shifted for leap months, e.g. a leap fifth month stored as 17.
     */
    Lunar(int lunarYear, int lunarMonth, int lunarDay, Calendar solar) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.solar = solar;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    /**
     * 1-12; a leap month is its month number + 12.
     */
    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    private EightChar eightChar() {
        // Calendar.MONTH counts from 0 while Solar.fromYmdHms counts from 1, hence the +1;
        // HOUR_OF_DAY gives the 24-hour value the hour pillar needs.
        Solar s = Solar.fromYmdHms(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1,
                solar.get(Calendar.DAY_OF_MONTH), solar.get(Calendar.HOUR_OF_DAY),
                solar.get(Calendar.MINUTE), solar.get(Calendar.SECOND));
        return s.getLunar().getEightChar();
    }

    /**
     * {gan, zhi} of the year pillar (the year turns at 立春).
     */
    public static String[] getLunarYearGanzhi(Context context, Lunar lunar) {
        EightChar ec = lunar.eightChar();
        return new String[]{ec.getYearGan(), ec.getYearZhi()};
    }

    /**
     * {gan, zhi} of the month pillar (months turn at the solar terms).
     */
    public static String[] getLunarMonthGanzhi(Context context, Lunar lunar) {
        EightChar ec = lunar.eightChar();
        return new String[]{ec.getMonthGan(), ec.getMonthZhi()};
    }

    public static String[] getLunarDayGanzhi(Context context, Lunar lunar) {
        EightChar ec = lunar.eightChar();
        return new String[]{ec.getDayGan(), ec.getDayZhi()};
    }

    public static String[] getLunarTimeGanzhi(Context context, Lunar lunar) {
        EightChar ec = lunar.eightChar();
        return new String[]{ec.getTimeGan(), ec.getTimeZhi()};
    }
}
