/*
 * Stand-in for the charm (fu) back end: the charms a user has asked for. Nothing is ever paid, so a
 * user has none.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class FuRoutes {

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/fu/amulet/user/list", FuRoutes::userAmuletList);
    }

    private static String userAmuletList(StandInServer.Request request) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "200");
        body.add("data", new JsonArray());
        return body.toString();
    }
}
