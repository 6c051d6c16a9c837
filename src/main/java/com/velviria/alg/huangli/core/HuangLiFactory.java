package com.velviria.alg.huangli.core;

import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.nlf.calendar.util.LunarUtil;
import com.velviria.alg.lunar.Lunar;

import java.util.Arrays;
import java.util.List;

/**
 * 黄历算法：按公历日期算出一天的 HuangLi。The calendar work (lunar date, gan-zhi, solar terms,
 * yi/ji, gods, positions) is cn.6tail:lunar's; this class picks what the options ask for.
 * <p>
 * Directions in the tables are sector codes clockwise from the south: 0 南, 1 西南, 2 西, 3 西北,
 * 4 北, 5 东北, 6 东, 7 东南.
 */
public class HuangLiFactory {

    /**
     * Which parts of the day to compute.
     */
    public static class Options {
        /** 宜忌 */
        public boolean yiJi;
        /** 节假日、调休 */
        public boolean holidays;
        /** 方位（喜神、财神、贵神、生门） */
        public boolean directions;
        /** 节气 */
        public boolean jieQi;
        /** 年月日干支 */
        public boolean ganZhi;
        /** 宜忌的月份算法：1 以交节当天起算，2 以交节时刻起算 */
        public int yiJiSect = 1;
    }

    /** 值日星神（青龙 明堂 天刑 朱雀 金匮 天德 白虎 玉堂 天牢 玄武 司命 勾陈）：[月支][星神] = 所在日支 */
    public static final int[][] xingShenDayZhi = new int[12][12];
    /** [日干] = {财神, 福神, 喜神, 阴贵神, 阳贵神} 的方位 */
    public static final int[][] dayStemDirections = new int[10][5];
    /** [日干支] = 生门方位：甲子日在东北，每日顺行一宫 */
    public static final int[] shengMenDirections = new int[60];

    private static final String[] SECTOR_NAMES = {"正南", "西南", "正西", "西北", "正北", "东北", "正东", "东南"};
    private static final String[] XING_SHEN = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};
    private static final String[] JIAN_CHU = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    private static final String[] SHA = {"东", "南", "西", "北"};
    /** 胎神：日干（甲己 乙庚 丙辛 丁壬 戊癸）与日支（子午 丑未 寅申 卯酉 辰戌 巳亥）所占 */
    private static final String[] TAI_GAN = {"占门", "碓磨", "厨灶", "仓库", "房床"};
    private static final String[] TAI_ZHI = {"碓", "厕", "炉", "门", "栖", "床"};

    static {
        // ten days in a row have the ten day stems
        com.nlf.calendar.Lunar day = Solar.fromYmd(2000, 1, 1).getLunar();
        for (int i = 0; i < 10; i++) {
            com.nlf.calendar.Lunar l = day.next(i);
            int[] row = dayStemDirections[l.getDayGanIndex()];
            row[0] = sector(l.getDayPositionCaiDesc());
            row[1] = sector(l.getDayPositionFuDesc());
            row[2] = sector(l.getDayPositionXiDesc());
            row[3] = sector(l.getDayPositionYinGuiDesc());
            row[4] = sector(l.getDayPositionYangGuiDesc());
        }
        for (int m = 0; m < 12; m++) {
            int offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(LunarUtil.ZHI[m + 1]);
            for (int star = 0; star < 12; star++) {
                xingShenDayZhi[m][star] = (star - offset + 12) % 12;
            }
        }
        for (int i = 0; i < 60; i++) {
            shengMenDirections[i] = (5 + i) % 8;
        }
    }

    private static int sector(String desc) {
        for (int i = 0; i < SECTOR_NAMES.length; i++) {
            if (SECTOR_NAMES[i].equals(desc) || SECTOR_NAMES[i].substring(1).equals(desc)) {
                return i;
            }
        }
        return 4;
    }

    /**
     * Everything on; sect is the 宜忌 month rule (1 or 2).
     */
    public static Options fullOptions(int sect) {
        Options options = new Options();
        options.yiJi = true;
        options.holidays = true;
        options.directions = true;
        options.jieQi = true;
        options.ganZhi = true;
        options.yiJiSect = sect;
        return options;
    }

    /**
     * Only the solar and lunar date; the caller turns on what else it needs.
     */
    public static Options dateOnlyOptions() {
        return new Options();
    }

    /**
     * The day year-month-day (month 1-12). details adds the gods, 冲煞, 星宿, 建除, 五行, 纳音, 胎神,
     * 彭祖 and 值日星神; extras adds 日禄, 六曜, 九星, 物候 and the lucky zodiacs.
     */
    public static HuangLi create(int year, int month, int day, Options options, boolean details, boolean extras) {
        Solar solar = Solar.fromYmd(year, month, day);
        com.nlf.calendar.Lunar lunar = solar.getLunar();
        HuangLi h = new HuangLi();
        h.solarYear = year;
        h.solarMonth = month;
        h.solarDay = day;

        h.lunarYear = lunar.getYear();
        h.lunarMonth = Math.abs(lunar.getMonth());
        h.isLeapMonth = lunar.getMonth() < 0;
        h.lunarMonthStr = Lunar.getLunarMonthString(h.isLeapMonth ? h.lunarMonth + 12 : h.lunarMonth);
        h.lunarDayStr = Lunar.getLunarDayString(lunar.getDay());
        h.lunarDay = lunar.getDay();

        h.cyclicalDay = LunarUtil.getJiaZiIndex(lunar.getDayInGanZhi());
        if (options.ganZhi) {
            h.cyclicalYear = LunarUtil.getJiaZiIndex(lunar.getYearInGanZhiByLiChun());
            h.cyclicalMonth = LunarUtil.getJiaZiIndex(lunar.getMonthInGanZhi());
            h.cyclicalYearStr = lunar.getYearInGanZhiByLiChun();
            h.cyclicalMonthStr = lunar.getMonthInGanZhi();
            h.cyclicalDayStr = lunar.getDayInGanZhi();
        }

        if (options.jieQi) {
            String name = lunar.getJieQi();
            int index = Arrays.asList(Lunar.DATA_JIEQI).indexOf(name);
            if (index >= 0) {
                h.jieqi = index;
                h.jieqiName = name;
                // 小寒、立春、惊蛰 ... are the 节, at the even places
                h.jie = index % 2 == 0 ? index / 2 : -1;
            }
        }

        if (options.holidays) {
            com.nlf.calendar.Holiday holiday = HolidayUtil.getHoliday(year, month, day);
            if (holiday != null && !holiday.isWork()) {
                if (holiday.getDay().equals(holiday.getTarget())) {
                    h.isPublicHoliday = true;
                } else {
                    h.isTiaoXiu = true;
                }
            }
        }

        if (options.yiJi) {
            h.yi = join(lunar.getDayYi(options.yiJiSect));
            h.ji = join(lunar.getDayJi(options.yiJiSect));
        }

        if (options.directions) {
            h.xishenfw = lunar.getDayPositionXiDesc();
            h.caishenfw = lunar.getDayPositionCaiDesc();
            h.fushenfw = lunar.getDayPositionFuDesc();
            h.yangguishenfw = lunar.getDayPositionYangGuiDesc();
            h.yinguishenfw = lunar.getDayPositionYinGuiDesc();
            h.shengmenfw = SECTOR_NAMES[shengMenDirections[h.cyclicalDay]];
        }

        int gan = lunar.getDayGanIndex();
        int zhi = lunar.getDayZhiIndex();
        if (details) {
            h.jishen = join(lunar.getDayJiShen());
            h.xiongshen = join(lunar.getDayXiongSha());
            h.xingshen = lunar.getDayTianShen();
            h.xingshenHuangDao = "黄道".equals(lunar.getDayTianShenType());
            h.xingxiu = lunar.getXiu() + lunar.getZheng() + lunar.getAnimal();
            h.jianchu = Arrays.asList(JIAN_CHU).indexOf(lunar.getZhiXing());
            h.jianchuStr = lunar.getZhiXing() + "日";
            h.tianGanWuXing = Lunar.DATA_RIGANWUXING[gan];
            h.diZhiWuXing = Lunar.DATA_RIZHIWUXING[zhi];
            h.nayin = lunar.getDayNaYin();
            String taiPosition = lunar.getDayPositionTai();
            h.taishen = TAI_GAN[gan % 5] + TAI_ZHI[zhi % 6] + " " + taiPosition.substring(taiPosition.indexOf(' ') + 1);
            h.pengZuGan = lunar.getPengZuGan();
            h.pengZuZhi = lunar.getPengZuZhi();

            h.dayZhi = zhi;
            h.chong = (zhi + 6) % 12;
            h.sha = Arrays.asList(SHA).indexOf(lunar.getDaySha());
            h.chongGanZhi = lunar.getDayChongGan() + lunar.getDayChong();
            // 虚岁 of one born in the latest year of the clashing gan-zhi (the sixty years start at 4 AD, 甲子)
            int chongIndex = LunarUtil.getJiaZiIndex(h.chongGanZhi);
            int born = h.lunarYear - (((h.lunarYear - 4 - chongIndex) % 60) + 60) % 60;
            h.chongAge = h.lunarYear - born + 1;
        }

        if (extras) {
            // e.g. 寅命互禄 丁,己命进禄
            String lu = lunar.getDayLu();
            h.luHu = Arrays.asList(Lunar.DATA_ZHI).indexOf(lu.substring(0, 1));
            int jin = lu.indexOf("进禄");
            if (jin > 0) {
                String jinPart = lu.substring(lu.indexOf(' ') + 1);
                h.luJin = Arrays.asList(Lunar.DATA_GAN).indexOf(jinPart.substring(0, 1));
            }
            h.liuyao = lunar.getLiuYao();
            h.nineStar = lunar.getDayNineStar().getIndex();
            h.wuhou = lunar.getWuHou();
            h.luckyZodiac = new int[]{(13 - zhi) % 12, (zhi + 4) % 12, (zhi + 8) % 12};
        }
        return h;
    }

    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
