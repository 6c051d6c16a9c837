package oms.mmc.util;

import android.content.Context;
import android.graphics.Color;

import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 八字（四柱）相关换算，交给 cn.6tail:lunar。
 */
public class BaZiDateUtil {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

    /**
     * The solar moments (ms) whose four pillars are the given ones, oldest first.
     */
    public static List<Long> getTimesByGanZhi(Context context,
                                              String yearGan, String yearZhi,
                                              String monthGan, String monthZhi,
                                              String dayGan, String dayZhi,
                                              String hourGan, String hourZhi) {
        List<Long> times = new ArrayList<>();
        List<Solar> solars;
        try {
            solars = Solar.fromBaZi(yearGan + yearZhi, monthGan + monthZhi, dayGan + dayZhi, hourGan + hourZhi);
        } catch (Exception e) {
            return times;
        }
        for (Solar s : solars) {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(s.getYear(), s.getMonth() - 1, s.getDay(), s.getHour(), s.getMinute(), s.getSecond());
            times.add(cal.getTimeInMillis());
        }
        java.util.Collections.sort(times);
        return times;
    }

    /**
     * The colour of a gan's or zhi's element: wood green, fire red, earth brown, metal gold, water blue.
     */
    public static int getWuXingColor(String ganOrZhi) {
        int gan = GAN.indexOf(ganOrZhi);
        int element; // 0 wood, 1 fire, 2 earth, 3 metal, 4 water
        if (gan >= 0) {
            element = gan / 2;
        } else {
            int zhi = ZHI.indexOf(ganOrZhi);
            int[] zhiElement = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
            element = zhi >= 0 ? zhiElement[zhi] : 2;
        }
        switch (element) {
            case 0:
                return Color.parseColor("#4CAF50");
            case 1:
                return Color.parseColor("#E53935");
            case 3:
                return Color.parseColor("#F9A825");
            case 4:
                return Color.parseColor("#1E88E5");
            default:
                return Color.parseColor("#8D6E63");
        }
    }

    /**
     * The six zhi that can pair with a gan (same yin/yang); all twelve for an unknown gan.
     */
    public static String[] getShiChenZhi(String gan) {
        int g = gan == null || gan.isEmpty() ? -1 : GAN.indexOf(gan);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ZHI.length(); i++) {
            if (g < 0 || i % 2 == g % 2) list.add(String.valueOf(ZHI.charAt(i)));
        }
        return list.toArray(new String[0]);
    }
}
