package com.velviria.feast.core;

import com.nlf.calendar.FotoFestival;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.TaoFestival;

import java.util.ArrayList;
import java.util.List;

/**
 * 节日算法：一天的节日，名称由 cn.6tail:lunar 给出。
 */
public class FeastFactory {

    /**
     * Which kinds of feast to list.
     */
    public static class Options {
        /** 公历节日 */
        public boolean solarFeasts;
        /** 传统（农历）节日 */
        public boolean lunarFeasts;
        /** 佛教节日 */
        public boolean buddhistFeasts;
        /** 道教节日 */
        public boolean taoistFeasts;
        /** 节气 */
        public boolean solarTerms;
    }

    /**
     * No kind on; the caller turns on the kinds it lists.
     */
    public static Options emptyOptions() {
        return new Options();
    }

    /**
     * The feasts of a solar day (month 1-12), in the order 公历, 传统, 佛教, 道教, 节气.
     */
    public static List<Feast> create(int year, int month, int day, Options options) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        List<Feast> feasts = new ArrayList<>();
        if (options.solarFeasts) {
            for (String name : solar.getFestivals()) {
                feasts.add(new Feast(name, 1));
            }
        }
        if (options.lunarFeasts) {
            for (String name : lunar.getFestivals()) {
                feasts.add(new Feast(name, 2));
            }
            for (String name : lunar.getOtherFestivals()) {
                feasts.add(new Feast(name, 2));
            }
        }
        if (options.buddhistFeasts) {
            for (FotoFestival festival : lunar.getFoto().getFestivals()) {
                // the monthly ones (朔望, 斋日) are left to the lunar-day lists
                if (!festival.isEveryMonth()) {
                    feasts.add(new Feast(festival.getName(), 3));
                }
            }
        }
        if (options.taoistFeasts) {
            for (TaoFestival festival : lunar.getTao().getFestivals()) {
                feasts.add(new Feast(festival.getName(), 4));
            }
        }
        if (options.solarTerms) {
            String jieQi = lunar.getJieQi();
            if (!jieQi.isEmpty()) {
                feasts.add(new Feast(jieQi, 5));
            }
        }
        return feasts;
    }
}
