/*
 * The reading rules several stand-ins share, written once: a birthday text read as a date and time
 * (cn.6tail lunar), the 十神 of a stem seen from the day stem, the 命卦 number of the 八宅, the 八宅 star
 * of each direction of a house, and a chart's four pillars with their 纳音 and its 命宫.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

final class StandInRules {

    /** The eight 八宅 stars; the first four are lucky. */
    static final String[] BA_ZHAI_STARS = {"生气", "天医", "延年", "伏位", "祸害", "六煞", "五鬼", "绝命"};

    /**
     * For a house sitting in each direction (north, northeast, east, southeast, south, southwest, west,
     * northwest; the trigrams 坎艮震巽离坤兑乾): the direction of each star (order of BA_ZHAI_STARS).
     */
    private static final int[][] BA_ZHAI = {
            {3, 2, 4, 0, 6, 7, 1, 5},
            {5, 7, 6, 1, 4, 2, 0, 3},
            {4, 0, 3, 2, 5, 1, 7, 6},
            {0, 4, 2, 3, 7, 6, 5, 1},
            {2, 3, 0, 4, 1, 5, 6, 7},
            {1, 6, 7, 5, 2, 4, 3, 0},
            {7, 5, 1, 6, 0, 3, 4, 2},
            {6, 1, 5, 7, 3, 0, 2, 4}};

    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

    /** A birthday as "yyyy-MM-dd HH:mm" or any text whose digits read yyyyMMdd[HH[mm]]; null with fewer than 8 digits. */
    static Lunar lunarOf(String birthday) {
        String b = birthday == null ? "" : birthday.replaceAll("[^0-9]", "");
        if (b.length() < 8) {
            return null;
        }
        int hour = b.length() >= 10 ? Integer.parseInt(b.substring(8, 10)) : 0;
        int minute = b.length() >= 12 ? Integer.parseInt(b.substring(10, 12)) : 0;
        return Solar.fromYmdHms(Integer.parseInt(b.substring(0, 4)), Integer.parseInt(b.substring(4, 6)),
                Integer.parseInt(b.substring(6, 8)), hour, minute, 0).getLunar();
    }

    /** As lunarOf, refusing a birthday that can't be read. */
    static Lunar requireLunar(String birthday, String name) {
        Lunar lunar = lunarOf(birthday);
        if (lunar == null) throw new IllegalArgumentException(name + " missing");
        return lunar;
    }

    /** The 十神 of a heavenly stem seen from the day stem ("" for an unknown stem). */
    static String shiShen(String dayGan, String gan) {
        String name = LunarUtil.SHI_SHEN_GAN.get(dayGan + gan);
        return name == null ? "" : name;
    }

    /** 命卦 number 1-9 of a birth year (counted from 立春): digit sum s; male 11 - s, female 4 + s; 5 is 坤 (2) for men, 艮 (8) for women. */
    static int mingGuaNumber(int year, boolean male) {
        int s = reduce(digitSum(year));
        int g = reduce(male ? 11 - s : 4 + s);
        if (g == 5) g = male ? 2 : 8;
        return g;
    }

    private static int digitSum(int n) {
        int s = 0;
        for (; n > 0; n /= 10) s += n % 10;
        return s;
    }

    private static int reduce(int n) {
        while (n > 9) n = digitSum(n);
        return n;
    }

    /** The star (index into BA_ZHAI_STARS) of a direction of a house sitting in another (directions as in BA_ZHAI). */
    static int baZhaiStar(int sitting, int direction) {
        int[] directions = BA_ZHAI[sitting];
        for (int star = 0; star < directions.length; star++) {
            if (directions[star] == direction) return star;
        }
        throw new IllegalArgumentException("no direction " + direction);
    }

    /** The four pillars (siZhu) and their 纳音 (naYin). */
    static JsonObject baZi(Lunar lunar) {
        EightChar ec = lunar.getEightChar();
        JsonArray siZhu = new JsonArray();
        siZhu.add(ec.getYear());
        siZhu.add(ec.getMonth());
        siZhu.add(ec.getDay());
        siZhu.add(ec.getTime());
        JsonArray naYin = new JsonArray();
        naYin.add(ec.getYearNaYin());
        naYin.add(ec.getMonthNaYin());
        naYin.add(ec.getDayNaYin());
        naYin.add(ec.getTimeNaYin());
        JsonObject pan = new JsonObject();
        pan.add("siZhu", siZhu);
        pan.add("naYin", naYin);
        return pan;
    }

    /** 命宫: from 寅, forward by the lunar month, back by the hour branch. */
    static String mingGong(Lunar lunar) {
        int index = ((1 + Math.abs(lunar.getMonth()) - lunar.getTimeZhiIndex()) % 12 + 12) % 12;
        return ZHI.substring(index, index + 1);
    }

    private StandInRules() {
    }
}
