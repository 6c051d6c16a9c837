package com.velviria.alg.huangli.core;

/**
 * 一天的黄历，由 HuangLiFactory 按公历日期算出。Index fields are -1 when the day has none; text
 * fields stay null when the options did not ask for them.
 */
public class HuangLi {
    // 公历
    public int solarYear;
    /** 1-12 */
    public int solarMonth;
    public int solarDay;

    // 农历
    public int lunarYear;
    /** 1-12, also for a leap month (see isLeapMonth) */
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeapMonth;
    public String lunarMonthStr;
    public String lunarDayStr;

    // 干支
    public int cyclicalYear;
    public int cyclicalMonth;
    /** 0-59, 甲子 = 0 */
    public int cyclicalDay;
    public String cyclicalYearStr;
    public String cyclicalMonthStr;
    public String cyclicalDayStr;

    // 节气：jieqi 为当天交的节气在 Lunar.DATA_JIEQI 中的序号，jie 为当天交节时节的序号（0-11），否则 -1
    public int jieqi = -1;
    public int jie = -1;
    public String jieqiName = "";

    // 节假日
    public boolean isPublicHoliday;
    public boolean isTiaoXiu;

    // 宜忌（以空格分隔）
    public String yi;
    public String ji;

    // 方位
    public String xishenfw;
    public String caishenfw;
    public String fushenfw;
    public String yangguishenfw;
    public String yinguishenfw;
    public String shengmenfw;

    // 神煞、星宿、建除、五行
    public String jishen;
    public String xiongshen;
    public String xingshen;
    public boolean xingshenHuangDao;
    public String xingxiu;
    /** 0-11: 建除满平定执破危成收开闭 */
    public int jianchu = -1;
    public String jianchuStr;
    public String tianGanWuXing;
    public String diZhiWuXing;
    public String nayin;
    public String taishen;
    public String pengZuGan;
    public String pengZuZhi;

    // 冲煞：chong 为所冲地支，dayZhi 为当日地支，sha 为煞方（0 东 1 南 2 西 3 北），chongAge 为冲干支年生人的虚岁
    public int chong = -1;
    public int dayZhi = -1;
    public int sha = -1;
    public String chongGanZhi;
    public int chongAge;
    /** 六合、三合、三合 */
    public int[] luckyZodiac;

    // 日禄、六曜、九星、物候
    public int luHu = -1;
    public int luJin = -1;
    public String liuyao;
    /** 0-8, the day's nine star */
    public int nineStar = -1;
    public String wuhou;
}
