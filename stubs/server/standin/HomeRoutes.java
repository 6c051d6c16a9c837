/*
 * Stand-in for the home part of the platform back end: the message centre (/message/...), the gold-bean
 * tasks (/app_component/wanzong/bean/...), the account order sync and new-user welfare
 * (/order_app/sync/account, /order_app/user/first_order_welfare/info, /order_app/welfare_receive) and the
 * notification settings (/order_app/init_config, /order_app/save_config), the daily sign-in
 * (/app_component/sign/v2, its state at /app_component/sign/v2/wanzong) and goods redemption orders
 * (/order_app/shop/order/...). State is kept in memory per owner
 * (the access token when given, else the device id). Messages are made by the owner's own actions: a
 * completed task gives a service message, an order sync a system message.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {

    /** The tasks the app reports; "everyday_" ones count for the day they were done. */
    private static final String[] TASKS = {"first_ask", "first_treasure", "first_mingdeng", "first_consule",
            "everyday_read_guji", "everyday_teacher_evaluate", "everyday_consult"};

    private static final class Owner {
        final Map<String, List<JsonObject>> messages = new HashMap<>();
        final Map<String, String> taskDays = new HashMap<>();
        String welfareDate;
        String signDate;
        JsonObject prayNotify;
    }

    private static final Map<String, Owner> OWNERS = new HashMap<>();
    private static int nextMessageId = 1;
    private static int nextShopOrderId = 1;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/message/", HomeRoutes::message);
        routes.put("/app_component/wanzong/bean/", HomeRoutes::bean);
        routes.put("/order_app/sync/account", HomeRoutes::syncAccount);
        routes.put("/order_app/user/first_order_welfare/info", HomeRoutes::welfareInfo);
        routes.put("/order_app/welfare_receive", HomeRoutes::welfareReceive);
        routes.put("/order_app/init_config", HomeRoutes::initConfig);
        routes.put("/order_app/save_config", HomeRoutes::saveConfig);
        routes.put("/order_app/shop/order/", HomeRoutes::shopOrder);
        routes.put("/app_component/sign/v2", HomeRoutes::sign);
    }

    private static Owner owner(StandInServer.Request request) {
        String key = request.param("access_token", request.param("token", request.param("device_id", "")));
        return OWNERS.computeIfAbsent(key, k -> new Owner());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** "service" for the platform (wanzong) message paths, else the type given, "system" by default. */
    private static String messageType(StandInServer.Request request) {
        return request.path.startsWith("/message/wanzong/") ? "service" : request.param("type", "system");
    }

    private static void addMessage(Owner owner, String type, String title, String desc) {
        JsonObject message = new JsonObject();
        message.addProperty("id", nextMessageId++);
        message.addProperty("title", title);
        message.addProperty("desc", desc);
        message.addProperty("action", "");
        message.addProperty("action_content", "");
        message.addProperty("is_read", false);
        message.addProperty("created_at", now());
        owner.messages.computeIfAbsent(type, k -> new ArrayList<>()).add(0, message);
    }

    private static synchronized String message(StandInServer.Request request) {
        Owner owner = owner(request);
        String path = request.path;
        String type = messageType(request);
        List<JsonObject> list = owner.messages.computeIfAbsent(type, k -> new ArrayList<>());
        if (path.endsWith("/content")) {
            int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
            int size = Math.max(1, Integer.parseInt(request.param("size", "20")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                data.add(list.get(i));
            }
            return answer(200, "Success", data);
        }
        if (path.endsWith("/read/all")) {
            for (JsonObject message : list) {
                message.addProperty("is_read", true);
            }
            return answer(200, "Success", null);
        }
        if (path.endsWith("/read")) {
            String id = request.param("id", "");
            for (JsonObject message : list) {
                if (message.get("id").getAsString().equals(id)) {
                    message.addProperty("is_read", true);
                    return answer(200, "Success", null);
                }
            }
            return answer(404, "no such message", null);
        }
        if (path.equals("/message/unread")) {
            int count = 0;
            for (List<JsonObject> messages : owner.messages.values()) {
                for (JsonObject message : messages) {
                    if (!message.get("is_read").getAsBoolean()) count++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            return answer(200, "Success", data);
        }
        return null;
    }

    private static boolean isDone(Owner owner, String task) {
        String day = owner.taskDays.get(task);
        return day != null && (!task.startsWith("everyday_") || day.equals(today()));
    }

    private static synchronized String bean(StandInServer.Request request) {
        Owner owner = owner(request);
        if (request.path.endsWith("/tasks")) {
            JsonArray data = new JsonArray();
            for (String task : TASKS) {
                JsonObject item = new JsonObject();
                item.addProperty("task", task);
                item.addProperty("completed", isDone(owner, task));
                data.add(item);
            }
            return answer(200, "Success", data);
        }
        if (request.path.endsWith("/completed/task")) {
            String task = request.param("task", "");
            boolean known = false;
            for (String t : TASKS) known |= t.equals(task);
            if (!known) {
                return answer(400, "unknown task", null);
            }
            if (!isDone(owner, task)) {
                owner.taskDays.put(task, today());
                addMessage(owner, "service", "任务完成", "已完成任务：" + task);
            }
            return answer(200, "Success", null);
        }
        return null;
    }

    private static synchronized String syncAccount(StandInServer.Request request) {
        addMessage(owner(request), "system", "订单同步", "本机订单已同步到账号");
        return answer(200, "Success", null);
    }

    private static synchronized String welfareInfo(StandInServer.Request request) {
        Owner owner = owner(request);
        JsonObject data = new JsonObject();
        data.addProperty("status", owner.welfareDate == null ? "can_receive" : "received");
        data.addProperty("date", owner.welfareDate == null ? "" : owner.welfareDate);
        return answer(200, "Success", data);
    }

    private static synchronized String welfareReceive(StandInServer.Request request) {
        Owner owner = owner(request);
        if (owner.welfareDate != null) {
            return answer(400, "already received", null);
        }
        owner.welfareDate = now();
        return answer(200, "Success", null);
    }

    /** The pray-notify switches: each "open" unless the owner saved otherwise. */
    private static synchronized String initConfig(StandInServer.Request request) {
        Owner owner = owner(request);
        JsonObject pray = owner.prayNotify;
        if (pray == null) {
            pray = new JsonObject();
            pray.addProperty("god_unlock", "open");
            pray.addProperty("god_incense", "open");
            pray.addProperty("god_treasure", "open");
        }
        JsonObject data = new JsonObject();
        data.add("pray_notify", pray);
        return answer(200, "Success", data);
    }

    private static synchronized String saveConfig(StandInServer.Request request) {
        if (!"pray_notify".equals(request.param("type", ""))) {
            return answer(400, "unknown type", null);
        }
        JsonElement content = JsonParser.parseString(request.param("content", "{}"));
        if (!content.isJsonObject()) {
            return answer(400, "bad content", null);
        }
        owner(request).prayNotify = content.getAsJsonObject();
        return answer(200, "Success", null);
    }

    /** POST signs the owner in for today (once a day); the /wanzong path (or a GET) tells whether today is signed. */
    private static synchronized String sign(StandInServer.Request request) {
        Owner owner = owner(request);
        if ("POST".equals(request.method) && !request.path.endsWith("/wanzong")) {
            if (today().equals(owner.signDate)) {
                return answer(400, "already signed today", null);
            }
            owner.signDate = today();
        }
        JsonObject data = new JsonObject();
        data.addProperty("today_signed", today().equals(owner.signDate));
        return answer(200, "Success", data);
    }

    /**
     * A goods redemption order: every delivery field and a coupon are needed; only a coupon the pay
     * stand-in issued to the ordering user (userId) counts, and it redeems once. A refused order fails
     * the request (the app treats a failed request as a failed exchange).
     */
    private static synchronized String shopOrder(StandInServer.Request request) {
        for (String field : new String[]{"username", "tel", "province", "city", "district", "address", "coupon_id"}) {
            if (request.param(field, "").isEmpty()) {
                throw new IllegalArgumentException("missing " + field);
            }
        }
        if (!PayRoutes.useCoupon(PayRoutes.userOf(request), request.param("coupon_id", ""))) {
            throw new IllegalStateException("coupon not issued to this user or already redeemed");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", "SO" + (nextShopOrderId++));
        data.addProperty("coupon_id", request.param("coupon_id", ""));
        data.addProperty("address", request.param("province", "") + request.param("city", "")
                + request.param("district", "") + request.param("address", ""));
        return answer(200, "Success", data);
    }

    private static String answer(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (data != null) body.add("data", data);
        return body.toString();
    }

    private HomeRoutes() {
    }
}
