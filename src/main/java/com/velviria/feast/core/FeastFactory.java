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
        public boolean i1IL丨1l;
        /** 传统（农历）节日 */
        public boolean ilILL;
        /** 佛教节日 */
        public boolean LlLL丨il丨I;
        /** 道教节日 */
        public boolean 丨LlIlILl;
        /** 节气 */
        public boolean I1丨Ii1;
    }

    /**
     * No kind on; the caller turns on the kinds it lists.
     */
    public static Options i1IL丨1l() {
        return new Options();
    }

    /**
     * The feasts of a solar day (month 1-12), in the order 公历, 传统, 佛教, 道教, 节气.
     */
    public static List<Feast> create(int year, int month, int day, Options options) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        List<Feast> feasts = new ArrayList<>();
        if (options.i1IL丨1l) {
            for (String name : solar.getFestivals()) {
                feasts.add(new Feast(name, 1));
            }
        }
        if (options.ilILL) {
            for (String name : lunar.getFestivals()) {
                feasts.add(new Feast(name, 2));
            }
            for (String name : lunar.getOtherFestivals()) {
                feasts.add(new Feast(name, 2));
            }
        }
        if (options.LlLL丨il丨I) {
            for (FotoFestival festival : lunar.getFoto().getFestivals()) {
                // the monthly ones (朔望, 斋日) are left to the lunar-day lists
                if (!festival.isEveryMonth()) {
                    feasts.add(new Feast(festival.getName(), 3));
                }
            }
        }
        if (options.丨LlIlILl) {
            for (TaoFestival festival : lunar.getTao().getFestivals()) {
                feasts.add(new Feast(festival.getName(), 4));
            }
        }
        if (options.I1丨Ii1) {
            String jieQi = lunar.getJieQi();
            if (!jieQi.isEmpty()) {
                feasts.add(new Feast(jieQi, 5));
            }
        }
        return feasts;
    }
}
