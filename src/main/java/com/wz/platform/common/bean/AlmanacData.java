/*
 * Holds one day's almanac values as public fields. AlmanacDataFactory.createAlmanacData fills
 * them, mostly copied straight from the HuangLi result. Some groups are left unset when that
 * result lacks them.
 */
package com.wz.platform.common.bean;

import com.velviria.feast.core.Feast;

import java.util.Calendar;
import java.util.List;

/**
 * 一天的黄历数据，由黄历算法（HuangLiFactory）按公历日期生成。
 * 序号类字段（animalfw、liuyao、jinfujing、wuhou、luHu、luJin）是对应文字数组中的下标，-1 表示没有。
 */
public class AlmanacData {
    // 公历
    public Calendar solar;
    public int solarYear;
    /**
     * 0-based, as in Calendar.MONTH: March is 2.
     */
    public int solarMonth;
    public int solarDay;
    /**
     * True for Saturday and Sunday.
     */
    public boolean isWeekEnd;
    public boolean isPublicHoliday;
    public boolean isTiaoXiu;

    // 农历
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public String lunarMonthStr;
    public String lunarDayStr;
    /** 日历格子上的两行文字 */
    public String firstDayStr;
    /**
     * Both lines stay null unless the month-view option was set.
     */
    public String secondDayStr;

    // 干支与节气
    /** 日干支序号（0-59） */
    public int cyclicalDay;
    public String cyclicalDayStr;
    public String tianGanWuXingStr;
    public String diZhiWuXingStr;
    public String nayinwuxingStr;
    /** 节气序号 */
    public int jieqi;
    /** 当天交节时为节的序号，否则 -1 */
    public int jie;
    public String jieQiName;

    // 宜忌与神煞
    public String yidata;
    public String jidata;
    public String jishen;
    public String xiongshen;
    public String taishen;
    public String xingshenStr;
    public String xingXiuStr;
    public String jianChuStr;

    // 彭祖百忌
    public String pzGanLabel;
    /**
     * The 干 and 支 pairs stay null when no 彭祖 text came with the day; the 建除 pair stays null when
     * the 建除 index is negative.
     */
    public String pzGanDesc;
    public String pzZhiLabel;
    public String pzZhiDesc;
    public String pzJianchuLabel;
    public String pzJianchuDesc;

    // 冲煞
    public int animal;
    public int animalzc;
    public int animalfw;
    public Integer animalns;
    public int[] luckyzodiac;

    public int luHu;
    public int luJin;
    /**
     * Position of the day's 六曜 text in its string array, or -1 when there is none or it is not
     * found there; wuhou works the same way.
     */
    public int liuyao;
    /**
     * Filled from the result's nineStar value.
     */
    public int jinfujing;
    public int wuhou;

    // 方位
    public String xishenfwStr;
    public String caishenfwStr;
    public String guishenfwStr;
    public String yinguishenfwStr;
    public String shengmenfwStr;

    public List<Feast> festivalList;
}
