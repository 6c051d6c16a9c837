/*
 * Stand-in for the community's chart back end (the app's server can't be had): answers the bazi chart, the two-person
 * bazi chart and the ziwei 命宫 for the birthdays the request carries, computed with cn.6tail lunar.
 */
package standin;

import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import java.util.Map;

final class CommunityPanRoutes {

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

    private static String ziWei(StandInServer.Request r) {
        Lunar lunar = lunarOf(r.param("birthday", ""));
        if (lunar == null) {
            return fail();
        }
        JsonObject data = new JsonObject();
        data.addProperty("mingGong", StandInRules.mingGong(lunar));
        return ok(data);
    }

    private static Lunar lunarOf(String birthday) {
        return StandInRules.lunarOf(birthday);
    }

    private static JsonObject pan(Lunar lunar) {
        return StandInRules.baZi(lunar);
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
