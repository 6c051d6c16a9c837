/*
 * Stand-in for the charm (fu) back end: the charm catalog's details, the charms a user has asked
 * for, their operations (请符/开光/加持/化符) and the wish written on them. 请符, 开光 and 加持 follow a
 * paid checkout: each spends one paid order of the user (the access token's) that the charm checkout
 * made (it names no pay module), and is refused without one. Records live per server start. Nothing
 * is paid here unless a test marks the order paid, so a user has none.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class FuRoutes {

    /** The stand-in catalog: id -> name, short effect, effect. */
    private static final String[][] CATALOG = {
            {"1", "平安符", "保平安", "护佑出入平安，远离灾厄。"},
            {"2", "招财符", "旺财运", "助旺正财偏财，生意兴隆。"},
            {"6", "财运灵符", "通财路", "打通财路，修复财库，化解阻碍财运的煞气。"},
    };

    /** The user's charms by list id, for this server start. */
    private static final Map<String, JsonObject> RECORDS = new LinkedHashMap<>();

    private static int nextListId = 1;

    static void register(Map<String, StandInServer.Handler> routes) {
        RECORDS.clear();
        nextListId = 1;
        routes.put("/fu/amulet/user/list", FuRoutes::userAmuletList);
        routes.put("/fu/amulet/detail", FuRoutes::amuletDetail);
        routes.put("/fu/amulet/user/operate", FuRoutes::operate);
        routes.put("/fu/amulet/user/wish", FuRoutes::wish);
    }

    private static String userAmuletList(StandInServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject record : RECORDS.values()) {
            list.add(record);
        }
        return ok(list).toString();
    }

    private static String amuletDetail(StandInServer.Request request) {
        String id = request.param("amulet_id", "");
        for (String[] charm : CATALOG) {
            if (charm[0].equals(id)) {
                JsonObject detail = new JsonObject();
                detail.addProperty("id", charm[0]);
                detail.addProperty("name", charm[1]);
                detail.addProperty("effectShort", charm[2]);
                detail.addProperty("effect", charm[3]);
                detail.addProperty("image", "");
                detail.addProperty("buyNum", RECORDS.size());
                JsonArray users = new JsonArray();
                for (JsonObject record : RECORDS.values()) {
                    if (id.equals(record.get("amuletId").getAsString())) {
                        users.add(record);
                    }
                }
                detail.add("amuletUsers", users);
                return ok(detail).toString();
            }
        }
        return error("404", "no such charm");
    }

    private static String operate(StandInServer.Request request) {
        String operation = request.param("operation", "");
        String amuletId = request.param("amulet_id", "");
        String listId = request.param("list_id", "");
        boolean paidOperation = "qingfu".equals(operation) || "kaiguang".equals(operation) || "jiachi".equals(operation);
        if (paidOperation && !"qingfu".equals(operation) && !RECORDS.containsKey(listId)) {
            return error("404", "no such record");
        }
        if (paidOperation && !PayRoutes.spendPaidOrder(PayRoutes.userOf(request), "")) {
            return error("402", "no paid order for " + operation);
        }
        if ("qingfu".equals(operation)) {
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(nextListId));
            record.addProperty("listId", String.valueOf(nextListId));
            record.addProperty("amuletId", amuletId);
            record.addProperty("status", 0);
            record.addProperty("expired", false);
            RECORDS.put(String.valueOf(nextListId++), record);
            return ok(record).toString();
        }
        JsonObject record = RECORDS.get(listId);
        if (record == null) {
            return error("404", "no such record");
        }
        switch (operation) {
            case "kaiguang":
                record.addProperty("status", 1);
                return ok(record).toString();
            case "jiachi":
                record.addProperty("status", 2);
                record.addProperty("expired", false);
                return ok(record).toString();
            case "huafu":
                RECORDS.remove(listId);
                return ok(record).toString();
            default:
                return error("400", "unknown operation");
        }
    }

    private static String wish(StandInServer.Request request) {
        JsonObject record = RECORDS.get(request.param("list_id", ""));
        if (record == null) {
            return error("404", "no such record");
        }
        record.addProperty("wishName", request.param("wish_name", ""));
        return ok(null).toString();
    }

    private static JsonObject ok(com.google.gson.JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "200");
        if (data != null) {
            body.add("data", data);
        }
        return body;
    }

    private static String error(String code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body.toString();
    }
}
