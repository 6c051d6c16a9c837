/*
 * Stand-in routes for the chat room's community back end (consult info of a teacher, reminders, a teacher's
 * services and orders for them, the question a chat was opened from, the user's questions). State lives per
 * server start.
 */
package standin;

import java.util.HashMap;
import java.util.Map;

final class ChatRoomRoutes {

    private static final String[][] SERVICES = {{"八字详批", "99"}, {"感情合盘", "199"}, {"流年运势", "59"}};

    private static Map<String, Integer> reminders;
    private static int orderCount;

    static void register(Map<String, StandInServer.Handler> routes) {
        reminders = new HashMap<>();
        orderCount = 0;
        // a teacher's consult card: the figures are derived from the teacher id; chatting is free and unlimited here
        routes.put("/consult/info", request -> {
            String teacherId = request.param("teacher_id", "");
            if (teacherId.isEmpty()) {
                return error("teacher_id required");
            }
            int seed = Math.abs(teacherId.hashCode());
            return ok("{\"user_id\":\"" + teacherId + "\",\"nickname\":\"导师" + tail(teacherId) + "\",\"avatar\":\"\","
                    + "\"service_number\":" + (seed % 500) + ",\"service_duration\":" + (seed % 60 + 1)
                    + ",\"evaluate_number\":" + (seed % 300) + ",\"status\":\"open\",\"is_serviceable\":true,"
                    + "\"user\":{\"surplus_chat_number\":\"-1\",\"name\":\"\",\"gender_text\":\"\",\"birthday\":\"\"}}");
        });
        // remind a teacher to come online: counts the reminders per teacher
        routes.put("/consult/remind", request -> {
            String teacherId = request.param("teacher_id", "");
            if (teacherId.isEmpty()) {
                return error("teacher_id required");
            }
            int count;
            synchronized (ChatRoomRoutes.class) {
                count = reminders.merge(teacherId, 1, Integer::sum);
            }
            return ok("{\"teacher_id\":\"" + teacherId + "\",\"remind_count\":" + count + "}");
        });
        routes.put("/teacher/services", request -> {
            String teacherId = request.param("teacher_id", "");
            if (teacherId.isEmpty()) {
                return error("teacher_id required");
            }
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < SERVICES.length; i++) {
                if (i > 0) list.append(',');
                list.append("{\"id\":\"").append(teacherId).append("_s").append(i + 1).append("\",\"title\":\"")
                        .append(SERVICES[i][0]).append("\",\"price\":\"").append(SERVICES[i][1]).append("\"}");
            }
            return ok("{\"list\":[" + list + "]}");
        });
        routes.put("/consult/order/create", request -> {
            String serviceId = request.param("service_id", "");
            if (serviceId.isEmpty()) {
                return error("service_id required");
            }
            int number;
            synchronized (ChatRoomRoutes.class) {
                number = ++orderCount;
            }
            return ok("{\"order_id\":\"CO" + String.format("%06d", number) + "\",\"service_id\":\"" + serviceId + "\"}");
        });
        routes.put("/ask/detail", request -> {
            String askId = request.param("ask_id", "");
            if (askId.isEmpty()) {
                return error("ask_id required");
            }
            return ok("{\"id\":\"" + askId + "\",\"title\":\"问题 " + askId + "\"}");
        });
        // the user's questions: none are asked through this stand-in
        routes.put("/ask/user_list", request -> ok("{\"list\":[]}"));
    }

    private static String tail(String id) {
        return id.length() > 4 ? id.substring(id.length() - 4) : id;
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String error(String msg) {
        return "{\"code\":400,\"msg\":\"" + msg + "\",\"data\":null}";
    }

    private ChatRoomRoutes() {
    }
}
