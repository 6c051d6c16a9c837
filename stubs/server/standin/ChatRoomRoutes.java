/*
 * Stand-in routes for the chat room's community back end (consult info of a teacher, reminders, a teacher's
 * services and orders for them, the question a chat was opened from, the user's questions). The services are
 * the one consult list (ConsultServices); an order for one is priced from it and kept by the pay stand-in,
 * unpaid. The user (the signed-in user of the request's access token) chats freely with a teacher while a
 * consult order for one of the teacher's services is paid; otherwise they have MelteRioChatSocket's
 * FREE_MESSAGES free text messages to the teacher, less those sent, which the IM stand-in reports as it sends
 * them (the chat's IM user ids are the app's user id and the teacher id). State lives per server start.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class ChatRoomRoutes {

    private static Map<String, Integer> reminders;
    private static Map<String, Integer> sentTexts;

    static void register(Map<String, StandInServer.Handler> routes) {
        reminders = new HashMap<>();
        sentTexts = new HashMap<>();
        // the IM service tells of each message sent: the text messages per sender and receiver
        V2TIMManager.getMessageManager().setSentMessageHook(message -> {
            if (message.getTextElem() != null) {
                synchronized (ChatRoomRoutes.class) {
                    sentTexts.merge(message.getSender() + "/" + message.getUserID(), 1, Integer::sum);
                }
            }
        });
        // a teacher's consult card: name and avatar from the teacher roster (HomeConsultRoutes; 导师<id's tail> for
        // one not on it), the figures derived from the teacher id; the user's chat count from
        // their paid consult orders ("-1": no limit while one is paid) or else the free messages left
        routes.put("/consult/info", request -> {
            String teacherId = request.param("teacher_id", "");
            if (teacherId.isEmpty()) {
                return error("teacher_id required");
            }
            String userId = PayRoutes.userOf(request);
            int sent;
            synchronized (ChatRoomRoutes.class) {
                sent = sentTexts.getOrDefault(userId + "/" + teacherId, 0);
            }
            String surplus = ConsultServices.paidFor(userId, teacherId)
                    ? "-1" : String.valueOf(Math.max(0, MelteRioChatSocket.FREE_MESSAGES - sent));
            int seed = Math.abs(teacherId.hashCode());
            JsonObject record = HomeConsultRoutes.teacherRecord(teacherId);
            return ok("{\"user_id\":\"" + teacherId + "\",\"nickname\":\""
                    + (record != null ? record.get("nickname").getAsString() : "导师" + tail(teacherId)) + "\",\"avatar\":\""
                    + (record != null ? record.get("avatar").getAsString() : "") + "\","
                    + "\"service_number\":" + (seed % 500) + ",\"service_duration\":" + (seed % 60 + 1)
                    + ",\"evaluate_number\":" + (seed % 300) + ",\"status\":\"open\",\"is_serviceable\":true,"
                    + "\"user\":{\"surplus_chat_number\":\"" + surplus + "\",\"name\":\"\",\"gender_text\":\"\",\"birthday\":\"\"}}");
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
            for (int i = 0; i < ConsultServices.SERVICES.length; i++) {
                if (i > 0) list.append(',');
                list.append("{\"id\":\"").append(ConsultServices.id(teacherId, i)).append("\",\"title\":\"")
                        .append(ConsultServices.SERVICES[i][0]).append("\",\"price\":\"").append(ConsultServices.SERVICES[i][1]).append("\"}");
            }
            return ok("{\"list\":[" + list + "]}");
        });
        routes.put("/consult/order/create", request -> {
            String serviceId = request.param("service_id", "");
            if (ConsultServices.index(serviceId) < 0) {
                return error("service_id required");
            }
            com.google.gson.JsonObject order = ConsultServices.order(PayRoutes.userOf(request), serviceId);
            return ok("{\"order_id\":\"" + order.get("orderId").getAsString() + "\",\"service_id\":\"" + serviceId
                    + "\",\"amount\":\"" + order.get("amount").getAsString() + "\"}");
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
        routes.put("/consult/order/list", ChatRoomRoutes::orderList);
    }

    /**
     * The consult orders (kept by the pay stand-in, module "consult") of a user (identity 0) or of the teacher
     * whose services they bought (identity 1), newest first, by status: "created" unpaid, "paid" paid (served
     * for a day from the payment), "all" both; "evaluating" and "evaluated" stay empty, since no service is
     * ever finished here.
     */
    private static String orderList(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        boolean teacher = "1".equals(request.param("identity", "0"));
        String status = request.param("status", "all");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        JsonArray list = new JsonArray();
        for (JsonObject order : PayRoutes.ordersOfModule("consult")) {
            JsonArray items = order.getAsJsonObject("products").getAsJsonArray("list");
            JsonObject params = items.isEmpty() ? new JsonObject()
                    : JsonParser.parseString(items.get(0).getAsJsonObject().get("params").getAsString()).getAsJsonObject();
            String teacherId = params.has("teacher_id") ? params.get("teacher_id").getAsString() : "";
            boolean paid = order.get("pay").getAsBoolean();
            if (userId.isEmpty() || !userId.equals(teacher ? teacherId : order.get("userId").getAsString())
                    || !("all".equals(status) || "created".equals(status) && !paid || "paid".equals(status) && paid)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_id", order.get("orderId").getAsString());
            row.addProperty("title", order.get("subject").getAsString());
            row.addProperty("amount_info", new BigDecimal(order.get("amount").getAsString()).stripTrailingZeros().toPlainString() + "元");
            row.addProperty("service_deadline", paid ? format.format(new Date((order.get("paidAt").getAsLong() + 86400) * 1000)) : "");
            JsonObject user = new JsonObject();
            user.addProperty("user_id", order.get("userId").getAsString());
            row.add("user", user);
            JsonObject teacherInfo = new JsonObject();
            teacherInfo.addProperty("user_id", teacherId);
            row.add("teacher", teacherInfo);
            list.add(row);
        }
        return ok("{\"list\":" + list + "}");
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
