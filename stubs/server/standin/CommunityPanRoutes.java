/*
 * Stand-in for the community's chart back end (the app's server can't be had): answers the bazi chart, the two-person
 * bazi chart and the ziwei 命宫 for the birthdays the request carries, computed with cn.6tail lunar.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.util.Map;

final class CommunityPanRoutes {

    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    private CommunityPanRoutes() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/community/pan/bazi", CommunityPanRoutes::baZi);
        routes.put("/community/pan/bazi/hepan", CommunityPanRoutes::hePan);
        routes.put("/community/pan/ziwei", CommunityPanRoutes::ziWei);
    }

    private static String baZi(StandInServer.Request r) {
        Lunar lunar = lunarOf(r.param("birthday", ""));
        return lunar == null ? fail() : ok(pan(lunar));
    }

    private static String hePan(StandInServer.Request r) {
        Lunar a = lunarOf(r.param("birthdayA", ""));
        Lunar b = lunarOf(r.param("birthdayB", ""));
        if (a == null || b == null) {
            return fail();
        }
        JsonObject data = new JsonObject();
        data.add("panA", pan(a));
        data.add("panB", pan(b));
        return ok(data);
    }

    /** 命宫: from 寅, forward by the lunar month, back by the hour branch. */
    private static String ziWei(StandInServer.Request r) {
        Lunar lunar = lunarOf(r.param("birthday", ""));
        if (lunar == null) {
            return fail();
        }
        JsonObject data = new JsonObject();
        data.addProperty("mingGong", ZHI[((1 + Math.abs(lunar.getMonth()) - lunar.getTimeZhiIndex()) % 12 + 12) % 12]);
        return ok(data);
    }

    /** Any text whose digits read yyyyMMdd[HH]. */
    private static Lunar lunarOf(String birthday) {
        String digits = birthday.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            return null;
        }
        int hour = digits.length() >= 10 ? Integer.parseInt(digits.substring(8, 10)) : 0;
        return Solar.fromYmdHms(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)), hour, 0, 0).getLunar();
    }

    private static JsonObject pan(Lunar lunar) {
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

    private static String ok(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("data", data);
        return o.toString();
    }

    private static String fail() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("msg", "birthday missing");
        return o.toString();
    }
}
