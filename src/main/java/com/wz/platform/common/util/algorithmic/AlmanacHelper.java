/*
 * Builds calendar and almanac data through the AlmanacDataFactory singleton and memoizes it in the
 * CacheData singleton. Three levels of day data differ in how much is computed: loadAlmanacData
 * gives a full day with details and extras, getPartAlmanacData a light day with only solar feasts,
 * and getMonthAlmanacData a whole month for the grid. buildMonthDayInfos reshapes the month list
 * into a 6x7 grid of MonthDayInfo, and getMonthDayInfos keeps that grid in the factory's
 * monthDayInfoCache. Each path checks its cache first and builds only on a miss.
 */
package com.wz.platform.common.util.algorithmic;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.feast.core.FeastFactory;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.common.bean.MonthDayInfo;
import com.wz.platform.common.util.algorithmic.cache.CacheData;

import java.util.Calendar;
import java.util.List;

import oms.mmc.util.L;

public class AlmanacHelper {

    private static final CacheData cacheData = CacheData.getInstance();

    /**
     * Returns the grid for year nextY and zero-based month next. The cache key is unpadded
     * "year-month", so nextY=2024 and next=0 give "2024-0". On a miss the grid is built from a
     * Calendar set to day 1 of that month and stored, so later calls return the same array
     * instance.
     */
    public static MonthDayInfo[][] getMonthDayInfos(Context context, int nextY, int next) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(nextY, next, 1);

        String nextYM = nextY + "-" + next;
        MonthDayInfo[][] monthDayInfos = getAlmanacDataFactory(context).monthDayInfoCache.get(nextYM);
        if (monthDayInfos != null) {
            return monthDayInfos;
        } else {
            monthDayInfos = buildMonthDayInfos(context, calendar);
            getAlmanacDataFactory(context).monthDayInfoCache.put(nextYM, monthDayInfos);
            return monthDayInfos;
        }
    }

    /**
     * Full load that also stores the result in the day cache, because allLoad is true.
     */
    public static AlmanacData getAlmanacData(Context context, Calendar calendar) {
        AlmanacData almanacData = loadAlmanacData(context, calendar, true);
        return almanacData;
    }

    /**
     * Turns on all five feast categories; the context is not read.
     */
    private static FeastFactory.Options getFeastOptions(Context context) {
        FeastFactory.Options feastOtions = FeastFactory.emptyOptions();
        feastOtions.lunarFeasts = true;
        feastOtions.buddhistFeasts = true;
        feastOtions.solarTerms = true;
        feastOtions.solarFeasts = true;
        feastOtions.taoistFeasts = true;
        return feastOtions;
    }

    /**
     * On a day-cache miss, HuangLi runs with fullOptions(1) plus the fixed overrides from
     * applyHuangLiOptions, with day details and extras and every feast category. The result is
     * cached only when allLoad is true, so with false a miss is rebuilt on each call until a full
     * load fills the cache.
     */
    public static AlmanacData loadAlmanacData(Context context, Calendar calendar, boolean allLoad) {

        CacheData cache = cacheData;
        AlmanacData almanacData = cache.getDayData(calendar);
        if (almanacData != null) return almanacData;

        AlmanacDataFactory factory = getAlmanacDataFactory(context);
        HuangLiFactory.Options OPTIONS = HuangLiFactory.fullOptions(1);
        OPTIONS = applyHuangLiOptions(context, OPTIONS);

        AlmanacDataFactory.HuangLiOptins huangLiOptins = new AlmanacDataFactory.HuangLiOptins(OPTIONS);
        huangLiOptins.withDayDetails = true;
        huangLiOptins.withDayExtras = true;

        FeastFactory.Options feastOptins = getFeastOptions(context);
        AlmanacData almanacData1 = factory.createAlmanacData(calendar, huangLiOptins, feastOptins);
        if (allLoad) {
            cache.putDayData(calendar, almanacData1);
        }

        return almanacData1;
    }

    /**
     * The full day cache is checked before the "part" entry, so an earlier full load is reused
     * instead of building the lighter object.
     */
    public static AlmanacData getPartAlmanacData(Context context, Calendar calendar) {
        CacheData cache = cacheData;

        String key = CacheData.buildKey("part", calendar);
        AlmanacData almanacData = cache.getDayData(calendar);
        if (almanacData == null) almanacData = cache.getDayByKey(key);

        if (almanacData != null) return almanacData;

        AlmanacDataFactory factory = getAlmanacDataFactory(context);

        HuangLiFactory.Options options = HuangLiFactory.dateOnlyOptions();
        options = applyHuangLiOptions(context, options);

        AlmanacDataFactory.HuangLiOptins huangLiOptins = new AlmanacDataFactory.HuangLiOptins(options);
        // These run after applyHuangLiOptions because that method forces ganZhi and directions on;
        // in the other order they would stay on.
        huangLiOptins.options.ganZhi = false;
        huangLiOptins.options.directions = false;

        FeastFactory.Options festivalOptions = getFeastOptions(context);
        // Four of the five flags set by getFeastOptions are cleared here; solarFeasts stays on.
        festivalOptions.lunarFeasts = false;
        festivalOptions.buddhistFeasts = false;
        festivalOptions.solarTerms = false;
        festivalOptions.taoistFeasts = false;

        AlmanacData almanacData1 = factory.createAlmanacData(calendar, huangLiOptins, festivalOptions);
        // Stored under the "part" key rather than through putDayData.
        cache.putDayByKey(key, almanacData1);
        return almanacData1;
    }

    //日历 加载Month
    public static List<AlmanacData> getMonthAlmanacData(Context context, Calendar calendar) {
        // Builds a month of day data for the grid, cached per month by CacheData. HuangLi runs
        // date-only plus yiJi and holidays, then the applyHuangLiOptions overrides, without day
        // details or extras. Taoist feasts are the only category left off.
        CacheData cache = cacheData;
        List<AlmanacData> almanacData = cache.getMonthData(calendar);
        if (almanacData != null) {
            return almanacData;
        }

        // Start time for the cost logged once the month is built.
        long begin = System.currentTimeMillis();
        AlmanacDataFactory factory = getAlmanacDataFactory(context);
        HuangLiFactory.Options options = HuangLiFactory.dateOnlyOptions();
        options.yiJi = true;
        options.holidays = true;

        FeastFactory.Options festivalOptions = FeastFactory.emptyOptions();
        festivalOptions.lunarFeasts = true;
        festivalOptions.buddhistFeasts = true;
        festivalOptions.solarTerms = true;
        festivalOptions.taoistFeasts = false;
        festivalOptions.solarFeasts = true;

        AlmanacDataFactory.HuangLiOptins huangLiOptins = new AlmanacDataFactory.HuangLiOptins(applyHuangLiOptions(context, options));
        huangLiOptins.withDayDetails = false;
        huangLiOptins.withDayExtras = false;

        // Tells the factory to build the month-view list that buildMonthDayInfos walks seven days
        // per row.
        huangLiOptins.forMonthView = true;
        List<AlmanacData> almanacDataList = factory.createMonthAlmanacData(calendar, huangLiOptins, festivalOptions);
        cache.putMonthData(calendar, almanacDataList);

        L.d("AlmanacHelper", "Month almanacdata cost: " + (System.currentTimeMillis() - begin));
        return almanacDataList;
    }

    /**
     * Changes and returns the same Options object, forcing directions, solar terms and ganzhi on
     * and yiJiSect to 1; any override a caller needs must come after this call.
     */
    private static HuangLiFactory.Options applyHuangLiOptions(Context context, HuangLiFactory.Options options) {
        options.directions = true;
        options.jieQi = true;
        options.ganZhi = true;
        options.yiJiSect = 1;
        return options;
    }


    /**
     * Fills the grid row by row from the month list. The row count is size/7 with integer
     * division, so a 35-day list fills five rows and leaves the sixth row null. Days past a
     * multiple of 7 are not used, and the list must hold fewer than 49 days or the row index
     * passes the grid.
     */
    public static MonthDayInfo[][] buildMonthDayInfos(Context context, Calendar calendar) {

        List<AlmanacData> almanacDataList = getMonthAlmanacData(context, calendar);
        MonthDayInfo[][] monthDayInfos = new MonthDayInfo[6][7];
        //日历数据

        int length = almanacDataList.size() / 7;

        Calendar today = Calendar.getInstance();
        int todayMon = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);
        int monY = calendar.get(Calendar.YEAR);
        int monM = calendar.get(Calendar.MONTH);

        int dayNum = 0;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < 7; j++) {

                AlmanacData almanacData = almanacDataList.get(dayNum);
                dayNum++;

                MonthDayInfo monthDayInfo = new MonthDayInfo();

                // For a target of month m in year y, a day in an earlier year, or in year y before
                // m, gets -1, a day in month m of year y gets 0, and anything later, including
                // days in the next year, gets 1.
                if ((almanacData.solarYear == monY && almanacData.solarMonth < monM) || almanacData.solarYear < monY) {
                    monthDayInfo.monthRelation = -1;
                } else if ((almanacData.solarYear <= monY && almanacData.solarMonth <= monM)) {
                    monthDayInfo.monthRelation = 0;
                } else {
                    monthDayInfo.monthRelation = 1;
                }
                Calendar solar = almanacData.solar;

                monthDayInfo.solar = solar;
                monthDayInfo.solarYear = almanacData.solarYear;
                monthDayInfo.solarMonth = almanacData.solarMonth;
                monthDayInfo.solarDay = almanacData.solarDay;
                monthDayInfo.cyclicalDayStr = almanacData.cyclicalDayStr;
                monthDayInfo.lunarDayName = almanacData.lunarDayStr;
                monthDayInfo.lunarYear = almanacData.lunarYear;
                monthDayInfo.lunarMonth = almanacData.lunarMonth;
                monthDayInfo.lunarDay = almanacData.lunarDay;
                monthDayInfo.isWeekEnd = almanacData.isWeekEnd;
                monthDayInfo.isTiaoXiu = almanacData.isTiaoXiu;
                monthDayInfo.isPublicHoliday = almanacData.isPublicHoliday;
                monthDayInfo.firstDay = almanacData.firstDayStr;
                monthDayInfo.secondDay = almanacData.secondDayStr;
                monthDayInfo.xiShenFw = almanacData.xishenfwStr;
                monthDayInfo.caiShenFw = almanacData.caishenfwStr;
                monthDayInfo.guiShenFw = almanacData.guishenfwStr;
                monthDayInfo.shengMenFw = almanacData.shengmenfwStr;
                monthDayInfo.festivals = almanacData.festivalList;
                monthDayInfo.yiData = almanacData.yidata;
                monthDayInfo.jieQi = almanacData.jieqi;
                monthDayInfo.jieQiName = almanacData.jieQiName;

                // A jie value of -1 means the day has no jie.
                if (almanacData.jie == -1) {
                    monthDayInfo.hasJie = false;
                } else {
                    monthDayInfo.hasJie = true;
                }
                //今天
                monthDayInfo.isToday = TimeUtils.isSameDay(today, solar);
                // Day 1 of any month except today's real month gets the new-month mark, so in a
                // view of the current month the leading or trailing 1st of a neighbouring month is
                // still marked.
                int day = solar.get(Calendar.DAY_OF_MONTH);
                monthDayInfo.isNewMonth = (todayYear != solar.get(Calendar.YEAR) || todayMon != solar.get(Calendar.MONTH)) && day == 1;

                // A day counts as off when it is a public holiday or a tiaoxiu day.
                monthDayInfo.isOffDay = almanacData.isPublicHoliday || almanacData.isTiaoXiu;
                monthDayInfos[i][j] = monthDayInfo;
            }
        }
        return monthDayInfos;
    }

    /**
     * Every caller reaches the factory through this method, and its caches are shared across
     * calls.
     */
    public static AlmanacDataFactory getAlmanacDataFactory(Context context) {
        return AlmanacDataFactory.getInstance(context);
    }


}
