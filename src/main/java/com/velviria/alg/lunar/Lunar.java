package com.velviria.alg.lunar;

import java.util.Calendar;

/**
 * A lunar date (year, month 1-12 with a leap month as month + 12, day 1-30) with its shichen and
 * the solar moment it was made from, plus the text tables of the lunar calendar. The dates come
 * from LunarCalendarConvert, which hands the calendar work to cn.6tail:lunar.
 */
public class Lunar {

    /** 时辰, by the index hour / 2 rounded up (23 o'clock is the late 子 at 12). */
    public static final String[] DATA_SHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子"};
    private static final String[] DATA_SHI_NAME = {"夜半", "鸡鸣", "平旦", "日出", "食时", "隅中", "日中", "日昳", "晡时", "日入", "黄昏", "人定", "夜半"};
    /** 节气 in the order of the solar year, 小寒 first. */
    public static final String[] DATA_JIEQI = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    public static final String[] DATA_MOTH_LUNAR = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    public static final String[] DATA_MOTH_LEAP = {"闰正月", "闰二月", "闰三月", "闰四月", "闰五月", "闰六月", "闰七月", "闰八月", "闰九月", "闰十月", "闰冬月", "闰腊月"};
    public static final String[] DATA_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] DATA_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] DATA_RIGANWUXING = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    public static final String[] DATA_RIZHIWUXING = {"水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水"};
    public static final String[] DATA_ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] DATA_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    /** 纳音, one for each pair of the sixty jiazi (甲子乙丑 海中金 first). */
    public static final String[] DATA_NAYIIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "砂中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final int lunarYear;
    private final int lunarMonth;
    private final int lunarDay;
    private final int lunarTime;
    private final Calendar solar;

    Lunar(int lunarYear, int lunarMonth, int lunarDay, Calendar solar) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.solar = solar;
        int hour = solar.get(Calendar.HOUR_OF_DAY);
        this.lunarTime = hour % 2 == 0 ? hour / 2 : (hour + 1) / 2;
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

    /**
     * The shichen index 0-12 (see DATA_SHI).
     */
    public int getLunarTime() {
        return lunarTime;
    }

    public int getSolarHour() {
        return solar.get(Calendar.HOUR_OF_DAY);
    }

    public static String getAnimal(int zhiIndex) {
        return DATA_ANIMALS[zhiIndex % 12];
    }

    public static String getTianGanString(int ganIndex) {
        return DATA_GAN[ganIndex % 10];
    }

    public static String getDiZhiString(int zhiIndex) {
        return DATA_ZHI[zhiIndex % 12];
    }

    /**
     * The stem of a sixty-cycle index (0 = 甲子).
     */
    public static int getTianGanIndex(int cyclical) {
        return cyclical % 10;
    }

    /**
     * The branch of a sixty-cycle index (0 = 甲子).
     */
    public static int getDiZhiIndex(int cyclical) {
        return cyclical % 12;
    }

    /**
     * The year written digit by digit, e.g. 2024 as 二〇二四.
     */
    public static String getLunarYearString(int year) {
        StringBuilder sb = new StringBuilder();
        for (char c : String.valueOf(year).toCharArray()) {
            sb.append(DIGITS[c - '0']);
        }
        return sb.toString();
    }

    /**
     * 1-12, or month + 12 for a leap month: 正月, 闰二月, ...
     */
    public static String getLunarMonthString(int month) {
        return month > 12 ? DATA_MOTH_LEAP[month - 13] : DATA_MOTH_LUNAR[month - 1];
    }

    public static String getLunarDayString(int day) {
        return DATA_DAYS[day - 1];
    }

    /**
     * The shichen of an index 0-12 as 子时; withName adds its old name, e.g. 子时(夜半).
     */
    public static String getLunarTimeString(int index, boolean withName) {
        String time = DATA_SHI[index] + "时";
        return withName ? time + "(" + DATA_SHI_NAME[index] + ")" : time;
    }
}
