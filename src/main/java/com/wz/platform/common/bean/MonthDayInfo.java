/*
 * Plain data holder for one cell of the month grid: solar and lunar date parts, the day's ganzhi
 * and lunar labels, festivals, holiday flags, deity directions and solar-term details.
 * AlmanacHelper.buildMonthDayInfos copies most fields from an AlmanacData, and all fields are
 * public and unchecked.
 */
package com.wz.platform.common.bean;

import com.velviria.feast.core.Feast;

import java.util.Calendar;
import java.util.List;

/**
 * 月视图中每一天的数据类
 */
public class MonthDayInfo {

    public int monthRelation; //Previous month = -1;Current month = 0;Next month = 1;
    public boolean isToday;
    /**
     * Set by buildMonthDayInfos only on day 1 of a month other than today's real month.
     */
    public boolean isNewMonth;
    public int solarYear;
    public int solarMonth;
    public int solarDay;
    public Calendar solar;
    public String cyclicalDayStr;
    public String lunarDayName;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public List<Feast> festivals;
    public boolean isWeekEnd;
    public boolean isTiaoXiu;
    public boolean isPublicHoliday;
    public String firstDay;
    public String secondDay;

    public String xiShenFw;
    public String caiShenFw;
    public String guiShenFw;
    public String shengMenFw;
    public Object yiData;
    public boolean isLunarLeap;
    public boolean hasJie;
    public String jieQiName;
    public int jieQi;

    /**
     * Set by buildMonthDayInfos to isPublicHoliday or isTiaoXiu.
     */
    public boolean isOffDay;
    public boolean isFlagged;
    public boolean isSpecialDay;

}
