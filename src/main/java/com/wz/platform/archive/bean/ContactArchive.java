package com.wz.platform.archive.bean;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.wz.platform.archive.util.ArchiveTimeUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 联系人档案（一个人的出生信息）。Passed between screens as the Serializable extra "archive".
 * gender is 1 for male and 0 for female; birthday is the birth time in milliseconds.
 */
public class ContactArchive implements Serializable {

    private String recordId;
    private String name;
    private long birthday;
    private int gender;
    private String groupId;
    private String remarks;
    /** "solar" or "lunar", as picked when the archive was entered. */
    private String calendarType = "solar";
    /** "yes" when a default hour stands in for an unknown birth hour, "no" when the hour is known. */
    private String defaultHour = "no";
    /** The region whose true solar time is used; null or empty when none was chosen. */
    private String appRealTimeRegionId;
    /** The true solar time the server computed for that region; empty when there is none. */
    private String appRealTimeValue;
    private boolean isExample;
    /** A chart of the current moment that is not saved as a record. */
    private boolean currentTimeQuickQiPan;

    private ArrayList<String> paidServiceItems = new ArrayList<>();
    private ArrayList<String> baZiPaidServiceItemMonthList = new ArrayList<>();
    private ArrayList<String> baZiPaidServiceItemYearList = new ArrayList<>();
    private ArrayList<String> ziWeiPaidServiceItemMonthList = new ArrayList<>();
    private ArrayList<String> ziWeiPaidServiceItemYearList = new ArrayList<>();

    public ContactArchive(String name, long birthday, int gender) {
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isMale() {
        return gender == 1;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    public String getAppRealTimeRegionId() {
        return appRealTimeRegionId;
    }

    public void setAppRealTimeRegionId(String appRealTimeRegionId) {
        this.appRealTimeRegionId = appRealTimeRegionId;
    }

    public String getAppRealTimeValue() {
        return appRealTimeValue;
    }

    public void setAppRealTimeValue(String appRealTimeValue) {
        this.appRealTimeValue = appRealTimeValue;
    }

    public boolean isExample() {
        return isExample;
    }

    public void setExample(boolean example) {
        isExample = example;
    }

    public boolean isCurrentTimeQuickQiPan() {
        return currentTimeQuickQiPan;
    }

    public boolean getCurrentTimeQuickQiPan() {
        return currentTimeQuickQiPan;
    }

    public void setCurrentTimeQuickQiPan(boolean currentTimeQuickQiPan) {
        this.currentTimeQuickQiPan = currentTimeQuickQiPan;
    }

    /** Archives in the group "13" (名人) are celebrities; their details are masked. */
    public boolean isCelebrityPersonArchive() {
        return "13".equals(groupId);
    }

    public ArrayList<String> getPaidServiceItems() {
        return paidServiceItems;
    }

    public ArrayList<String> getBaZiPaidServiceItemMonthList() {
        return baZiPaidServiceItemMonthList;
    }

    public ArrayList<String> getBaZiPaidServiceItemYearList() {
        return baZiPaidServiceItemYearList;
    }

    public ArrayList<String> getZiWeiPaidServiceItemMonthList() {
        return ziWeiPaidServiceItemMonthList;
    }

    public ArrayList<String> getZiWeiPaidServiceItemYearList() {
        return ziWeiPaidServiceItemYearList;
    }

    /** The birth time in the given SimpleDateFormat pattern, e.g. "yyyyMMddHHmm" gives "199001010830". */
    public String getBirthFormatByFormatStr(String formatStr) {
        return new SimpleDateFormat(formatStr, Locale.CHINA).format(new Date(birthday));
    }

    /** "male" or "female", as the APIs take it. */
    public String getApiRequestGenderStr() {
        return isMale() ? "male" : "female";
    }

    /** The birth time as 14 digits, e.g. "19900101083000". */
    public String getApiRequestBirthdayStr() {
        return getBirthFormatByFormatStr("yyyyMMddHHmmss");
    }

    /** The birth time for the professional chart APIs, as 12 digits, e.g. "199001010830". */
    public String getProfessionalPanApiRequestBirthdayStr() {
        return getBirthFormatByFormatStr("yyyyMMddHHmm");
    }

    /** The region id, or "" when no region was chosen. */
    public String getApiRequestAppRegionId() {
        return appRealTimeRegionId == null ? "" : appRealTimeRegionId;
    }

    /** e.g. "1990-01-01 08:30"; the time is left out when the hour is unknown. */
    public String getSolarBirthStr() {
        return getBirthFormatByFormatStr("yes".equals(defaultHour) ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm");
    }

    /** e.g. "一九八九年腊月初五 辰时"; the hour is left out when it is unknown. */
    public String getLunarBirthStr() {
        Lunar lunar = ArchiveTimeUtil.birthLunar(birthday);
        String text = lunar.getYearInChinese() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
        if (!"yes".equals(defaultHour)) {
            text += " " + lunar.getTimeZhi() + "时";
        }
        return text;
    }

    /** The four pillars year, month, day, hour, each stem then branch, comma separated: "己巳,丙子,甲子,戊辰". */
    public String getArchiveBaZiGanZhi() {
        EightChar eightChar = ArchiveTimeUtil.birthLunar(birthday).getEightChar();
        return eightChar.getYear() + "," + eightChar.getMonth() + "," + eightChar.getDay() + "," + eightChar.getTime();
    }
}
