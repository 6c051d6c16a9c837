/*
 * Stand-in for the house-owner analysis records of the compass back end, as HouseRequest calls it:
 * POST /housetype/records/add saves a record (house_name, type, house_content) and answers its id,
 * POST /housetype/records/list answers one page (page, per_page) of the records of a type, newest
 * first, and POST /housetype/records/del deletes a record by id. Records are kept in memory for the
 * current server start only. A record is paid (is_pay) once a paid 宅主 order (103580034) names it as its
 * housetype_record_id and its person (PayRoutes.paidItemsFor).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HouseRoutes {

    /** Records of the current server start, newest first. */
    private static final List<JsonObject> RECORDS = new ArrayList<>();
    private static String startedAt;
    private static int nextId;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/housetype/records", HouseRoutes::handle);
    }

    private static synchronized String handle(StandInServer.Request request) {
        // a new server start (another URL) begins with no records
        String server = System.getProperty("standin.server", "");
        if (!server.equals(startedAt)) {
            startedAt = server;
            RECORDS.clear();
            nextId = 1;
        }
        switch (request.path) {
            case "/housetype/records/add":
                return add(request);
            case "/housetype/records/list":
                return list(request);
            case "/housetype/records/del":
                return delete(request);
            default:
                return null;
        }
    }

    private static String add(StandInServer.Request request) {
        String content = request.param("house_content", "");
        if (content.isEmpty()) {
            return "{\"status\":\"error\",\"msg\":\"missing house_content\"}";
        }
        JsonObject record = new JsonObject();
        int id = nextId++;
        record.addProperty("id", id);
        record.addProperty("house_name", request.param("house_name", ""));
        record.addProperty("type", request.param("type", ""));
        record.addProperty("house_content", content);
        record.addProperty("is_pay", false);
        record.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        RECORDS.add(0, record);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("id", id);
        return answer.toString();
    }

    private static String list(StandInServer.Request request) {
        String type = request.param("type", "");
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int perPage = Math.max(1, Integer.parseInt(request.param("per_page", "10")));
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject record : RECORDS) {
            if (type.isEmpty() || type.equals(record.get("type").getAsString())) {
                ofType.add(record);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(ofType.size(), page * perPage); i++) {
            data.add(withPayState(ofType.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add("data", data);
        return answer.toString();
    }

    private static JsonObject withPayState(JsonObject record) {
        JsonElement content = JsonParser.parseString(record.get("house_content").getAsString());
        JsonObject person = content.isJsonObject() ? content.getAsJsonObject() : new JsonObject();
        boolean paid = PayRoutes.paidItemsFor(record.get("id").getAsString(), MelteRioChatSocket.str(person, "name"),
                MelteRioChatSocket.str(person, "birthday"))
                .stream().anyMatch(item -> "103580034".equals(item.get("id").getAsString()));
        JsonObject shown = record.deepCopy();
        shown.addProperty("is_pay", paid);
        return shown;
    }

    private static String delete(StandInServer.Request request) {
        String id = request.param("id", "");
        boolean removed = RECORDS.removeIf(record -> record.get("id").getAsString().equals(id));
        return removed ? "{\"status\":\"ok\"}" : "{\"status\":\"error\",\"msg\":\"no record " + id + "\"}";
    }
}
