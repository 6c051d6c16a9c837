/*
 * Turns a calendar date into AlmanacData. createAlmanacData asks HuangLiFactory for the day,
 * copies its fields, resolves index-keyed texts from string arrays and adds FeastFactory
 * festivals. createMonthAlmanacData calls it once for every cell of a month grid. One instance is
 * kept with the application context, and it exposes a month-grid LruCache to callers.
 */
package com.wz.platform.common.util.algorithmic;

import android.content.Context;
import android.content.res.Resources;
import android.util.LruCache;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.feast.core.FeastFactory;
import com.wz.platform.common.R;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.common.bean.MonthDayInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Builds AlmanacData from the almanac (HuangLiFactory) and feast (FeastFactory) algorithms. The
 * texts that come with an index (彭祖 for 建除, 六曜, 物候) are looked up in the app's arrays.
 */
public class AlmanacDataFactory {

    /**
     * The almanac options plus what the day view wants on top of them.
     */
    public static class HuangLiOptins {
        /**
         * Passed straight to HuangLiFactory.create.
         */
        public HuangLiFactory.Options options;
        /** 神煞、冲煞、星宿、建除、五行、胎神、彭祖、值日星神 */
        public boolean withDayDetails;
        /** 日禄、六曜、金符经、物候、六合三合 */
        public boolean withDayExtras;
        /** fills the two lines of a calendar cell (firstDayStr, secondDayStr) */
        public boolean forMonthView;

        /**
         * Both detail flags and forMonthView start false.
         */
        public HuangLiOptins(HuangLiFactory.Options options) {
            this.options = options;
        }
    }

    /**
     * volatile lets the double-checked getInstance see a fully built instance.
     */
    private static volatile AlmanacDataFactory sInstance;

    /** "year-month" (month 0-based) -> the month grid */
    public final LruCache<String, MonthDayInfo[][]> monthDayInfoCache = new LruCache<>(24);

    private final Context context;

    private AlmanacDataFactory(Context context) {
        // Keeping the application context means the static instance does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls get the same instance.
     */
    public static AlmanacDataFactory getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AlmanacDataFactory.class) {
                if (sInstance == null) {
                    sInstance = new AlmanacDataFactory(context);
                }
            }
        }
        return sInstance;
    }

    public AlmanacData createAlmanacData(Calendar calendar, HuangLiOptins huangLiOptins, FeastFactory.Options feastOptions) {
        int year = calendar.get(Calendar.YEAR);
        // HuangLiFactory and FeastFactory take 1-based months while Calendar.MONTH is 0-based, so
        // March gives 2 + 1 = 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        HuangLi h = HuangLiFactory.create(year, month, day, huangLiOptins.options,
                huangLiOptins.withDayDetails, huangLiOptins.withDayExtras);
        Resources res = context.getResources();

        AlmanacData data = new AlmanacData();
        // A fresh, cleared Calendar stores the date at midnight, apart from the caller's calendar,
        // which createMonthAlmanacData keeps advancing.
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(year, month - 1, day);
        data.solar = solar;
        data.solarYear = year;
        // Stored back as 0-based.
        data.solarMonth = month - 1;
        data.solarDay = day;
        int week = solar.get(Calendar.DAY_OF_WEEK);
        data.isWeekEnd = week == Calendar.SATURDAY || week == Calendar.SUNDAY;
        data.isPublicHoliday = h.isPublicHoliday;
        data.isTiaoXiu = h.isTiaoXiu;

        data.lunarYear = h.lunarYear;
        data.lunarMonth = h.lunarMonth;
        data.lunarDay = h.lunarDay;
        data.lunarMonthStr = h.lunarMonthStr;
        data.lunarDayStr = h.lunarDayStr;

        data.cyclicalDay = h.cyclicalDay;
        data.cyclicalDayStr = h.cyclicalDayStr;
        data.tianGanWuXingStr = h.tianGanWuXing;
        data.diZhiWuXingStr = h.diZhiWuXing;
        data.nayinwuxingStr = h.nayin;
        data.jieqi = h.jieqi;
        data.jie = h.jie;
        data.jieQiName = h.jieqiName;

        data.yidata = h.yi;
        data.jidata = h.ji;
        data.jishen = h.jishen;
        data.xiongshen = h.xiongshen;
        data.taishen = h.taishen;
        data.xingshenStr = h.xingshen;
        data.xingXiuStr = h.xingxiu;
        data.jianChuStr = h.jianchuStr;

        if (h.pengZuGan != null) {
            // 彭祖百忌 lines are a four-character rule and its reason: 甲不开仓 财物耗散
            data.pzGanLabel = h.pengZuGan.substring(0, 4);
            data.pzGanDesc = h.pengZuGan.substring(4);
            data.pzZhiLabel = h.pengZuZhi.substring(0, 4);
            data.pzZhiDesc = h.pengZuZhi.substring(4);
        }
        // A negative 建除 index leaves both fields null; otherwise it indexes the label and
        // description arrays.
        if (h.jianchu >= 0) {
            data.pzJianchuLabel = res.getStringArray(R.array.alc_pz_jianchu_label)[h.jianchu];
            data.pzJianchuDesc = res.getStringArray(R.array.alc_pz_jianchu_desc)[h.jianchu];
        }

        data.animal = h.chong;
        data.animalzc = h.dayZhi;
        data.animalfw = h.sha;
        data.animalns = h.chongAge;
        data.luckyzodiac = h.luckyZodiac;

        data.luHu = h.luHu;
        data.luJin = h.luJin;
        // The text is looked up in the array to get its index; null, or a text missing from the
        // array, gives -1.
        data.liuyao = h.liuyao == null ? -1 : Arrays.asList(res.getStringArray(R.array.alc_data_liuyao)).indexOf(h.liuyao);
        data.jinfujing = h.nineStar;
        data.wuhou = h.wuhou == null ? -1 : Arrays.asList(res.getStringArray(R.array.alc_data_wuhou)).indexOf(h.wuhou);

        data.xishenfwStr = h.xishenfw;
        data.caishenfwStr = h.caishenfw;
        data.guishenfwStr = h.yangguishenfw;
        data.yinguishenfwStr = h.yinguishenfw;
        data.shengmenfwStr = h.shengmenfw;

        // Festivals come from FeastFactory with the same 1-based date.
        data.festivalList = FeastFactory.create(year, month, day, feastOptions);

        if (huangLiOptins.forMonthView) {
            data.firstDayStr = String.valueOf(day);
            // Second-line priority is the first festival name, then the solar term, then the lunar
            // month name on lunar day 1, else the lunar day text. A day with no festival and no
            // term on lunar day 1 shows the month name.
            if (!data.festivalList.isEmpty()) {
                data.secondDayStr = data.festivalList.get(0).name;
            } else if (h.jieqi >= 0) {
                data.secondDayStr = h.jieqiName;
            } else if (h.lunarDay == 1) {
                data.secondDayStr = h.lunarMonthStr;
            } else {
                data.secondDayStr = h.lunarDayStr;
            }
        }
        return data;
    }

    /**
     * The whole weeks (Sunday first) that hold the month of calendar: 28, 35 or 42 days.
     */
    public List<AlmanacData> createMonthAlmanacData(Calendar calendar, HuangLiOptins huangLiOptins, FeastFactory.Options feastOptions) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // days is the month's length; lead counts the cells before day 1 in a Sunday-first week.
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Rounds lead + days up to whole weeks. A 31-day month starting Wednesday has lead 3, so
        // (3 + 31 + 6) / 7 * 7 = 35. A 28-day February starting Sunday gives 28, and a 30-day
        // month starting Saturday gives (6 + 30 + 6) / 7 * 7 = 42.
        int cells = (lead + days + 6) / 7 * 7;

        Calendar day = (Calendar) first.clone();
        // Steps back lead days, so the first cell is the Sunday on or before day 1, possibly in
        // the previous month.
        day.add(Calendar.DAY_OF_MONTH, -lead);
        List<AlmanacData> list = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            // The same Calendar is advanced after each call; each entry keeps its own date because
            // createAlmanacData copies it into a new Calendar.
            list.add(createAlmanacData(day, huangLiOptins, feastOptions));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
