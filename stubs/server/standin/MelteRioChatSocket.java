/*
 * Stand-in for the MelteRio chat server's WebSocket (wss://chat.chatservice.example/free_chat_room/?from_uid=&room_id=...).
 * A small WebSocket endpoint (RFC 6455 handshake and frames over a plain socket) on 127.0.0.1, started with the
 * stand-in server; its address goes into the system property "standin.socket" (e.g. ws://127.0.0.1:40123), which the
 * SDK's WsManager uses in place of the chat host. Each room keeps its messages and delivers every new one to all
 * connections in the room (isMe set per connection). Commands are the JSON the SDK's MsgSender sends ("cmd": enter,
 * text, image, reward, history, heartbeat, ...); answers are "kind" msg / content / history as MsgParser reads them.
 * A user has FREE_MESSAGES free text messages per room; after that the room answers with a send limit.
 * A reward command posts its 打赏订单 only for an order the pay stand-in holds as paid; one bound while its order is
 * unpaid waits in the room and posts once a later command of the room finds the order paid.
 * The chat page's REST calls are here too: a teacher's services (/v1/teacher/serve), a service's price
 * (/v1/high/service/price) and ordering one (/v1/order/consultant: an unpaid order, priced from the one
 * consult list, ConsultServices, and kept by the pay stand-in, whose order id is the trade number); a reward to a
 * teacher (/v1/order/reward: an unpaid order of the amount, kept by the pay stand-in; refused without a teacher or a
 * positive amount); the chat
 * settings' top flag (/v1/freechat/set) and deleting a chat (/v1/freechat/delete, which drops the room's messages).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MelteRioChatSocket {

    static final int FREE_MESSAGES = 5;
    private static final int PAGE = 20;
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private static ServerSocket serverSocket;
    private static final Map<String, Room> ROOMS = new ConcurrentHashMap<>();

    /** Starts the WebSocket endpoint (once) and starts with no rooms. */
    static void register(Map<String, StandInServer.Handler> routes) {
        ROOMS.clear();
        TOP.clear();
        start();
        routes.put("/v1/teacher/serve", MelteRioChatSocket::services);
        routes.put("/v1/high/service/price", MelteRioChatSocket::price);
        routes.put("/v1/order/consultant", MelteRioChatSocket::order);
        routes.put("/v1/order/reward", MelteRioChatSocket::rewardOrder);
        routes.put("/v1/freechat/set", MelteRioChatSocket::setTop);
        routes.put("/v1/freechat/delete", MelteRioChatSocket::deleteChat);
        routes.put("/v1/freechat/create", MelteRioChatSocket::createChat);
    }

    private static final Map<String, Integer> TOP = new ConcurrentHashMap<>();

    /**
     * Opens the chat of the signed-in user (by the chat token the login exchange gave, header YQW-Token) with the
     * teacher answer_uid: one room per user and teacher, which the socket then serves with that teacher.
     */
    private static String createChat(StandInServer.Request request) {
        String token = request.header("YQW-Token", "");
        String teacher = request.param("answer_uid", "");
        if (token.isEmpty()) {
            return "{\"code\":401,\"msg\":\"请先登录\",\"data\":null}";
        }
        if (teacher.isEmpty()) {
            return "{\"code\":400,\"msg\":\"answer_uid required\",\"data\":null}";
        }
        String userId = "u" + token.substring(Math.max(0, token.length() - 8));
        String roomId = "fc_" + userId + "_" + teacher;
        ROOMS.computeIfAbsent(roomId, Room::new).teacher = teacher;
        JsonObject data = new JsonObject();
        data.addProperty("roomId", roomId);
        data.addProperty("userId", userId);
        return httpAnswer(data);
    }

    private static String setTop(StandInServer.Request request) {
        TOP.put(request.param("room_id", ""), Integer.parseInt(request.param("is_top", "0")));
        return httpAnswer(new JsonArray());
    }

    private static String deleteChat(StandInServer.Request request) {
        String roomId = request.param("room_id", "");
        Room room = ROOMS.get(roomId);
        if (room != null) {
            synchronized (room) {
                room.messages.clear();
            }
        }
        TOP.remove(roomId);
        return httpAnswer(new JsonArray());
    }

    private static String services(StandInServer.Request request) {
        String uid = request.param("uid", "");
        JsonArray list = new JsonArray();
        for (int i = 0; i < ConsultServices.SERVICES.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", ConsultServices.id(uid, i));
            item.addProperty("name", ConsultServices.SERVICES[i][0]);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", list.size());
        return httpAnswer(data);
    }

    private static int serviceIndex(String serviceId) {
        int n = ConsultServices.index(serviceId);
        if (n < 0) {
            throw new IllegalArgumentException("no service " + serviceId);
        }
        return n;
    }

    private static String price(StandInServer.Request request) {
        int i = serviceIndex(request.param("service_id", ""));
        JsonObject data = new JsonObject();
        data.addProperty("finalPrice", ConsultServices.SERVICES[i][1]);
        data.addProperty("orderAmount", ConsultServices.SERVICES[i][2]);
        return httpAnswer(data);
    }

    private static String order(StandInServer.Request request) {
        String serviceId = request.param("service_id", "");
        serviceIndex(serviceId);
        String outTradeNo = ConsultServices.order(PayRoutes.userOf(request), serviceId).get("orderId").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("outTradeNo", outTradeNo);
        return httpAnswer(data);
    }

    /** An unpaid reward order of the user for the teacher (teacher_uid), priced at the amount (yuan). */
    private static String rewardOrder(StandInServer.Request request) {
        String teacher = request.param("teacher_uid", "");
        float amount;
        try {
            amount = Float.parseFloat(request.param("amount", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (teacher.isEmpty() || !(amount > 0)) {
            return "{\"code\":400,\"msg\":\"请填写打赏金额\",\"data\":null}";
        }
        JsonObject params = new JsonObject();
        params.addProperty("teacher_id", teacher);
        JsonObject item = new JsonObject();
        item.addProperty("id", "reward-" + teacher);
        item.addProperty("params", params.toString());
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = PayRoutes.newOrder(PayRoutes.userOf(request), "reward", "打赏 " + teacher, amount, items);
        JsonObject data = new JsonObject();
        data.addProperty("outTradeNo", order.get("orderId").getAsString());
        return httpAnswer(data);
    }

    private static String httpAnswer(com.google.gson.JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer.toString();
    }

    private static synchronized void start() {
        if (serverSocket != null) {
            return;
        }
        try {
            serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("standin.socket", "ws://127.0.0.1:" + serverSocket.getLocalPort());
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread t = new Thread(() -> serve(socket), "melterio-chat-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "melterio-chat-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static final class Room {
        final String roomId;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Integer> sent = new HashMap<>();
        /** Reward orders bound to the room while unpaid: order id -> the user who bound it. */
        final Map<String, String> pendingRewards = new java.util.LinkedHashMap<>();
        final java.util.Set<String> postedRewards = new java.util.HashSet<>();
        final List<Conn> conns = new CopyOnWriteArrayList<>();
        int nextId = 1;
        /** The teacher of a room opened by /v1/freechat/create; other rooms have teacher t_<room>. */
        volatile String teacher;

        Room(String roomId) {
            this.roomId = roomId;
        }

        String teacherId() {
            return teacher != null ? teacher : "t_" + roomId;
        }
    }

    private static final class Conn {
        final String userId;
        final Room room;
        final OutputStream out;

        Conn(String userId, Room room, OutputStream out) {
            this.userId = userId;
            this.room = room;
            this.out = out;
        }

        synchronized void sendText(String text) {
            try {
                writeFrame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                room.conns.remove(this);
            }
        }
    }

    private static void serve(Socket socket) {
        Conn conn = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n");
            String target = lines[0].split(" ")[1];
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            // Only Sec-WebSocket-Key is checked before the 101 answer; the Upgrade, Connection and
            // Sec-WebSocket-Version headers are never read, whereas under RFC 6455 a server stops
            // a handshake that lacks them (answering with an error such as 400) and refuses a
            // version it does not speak.
            String key = headers.get("sec-websocket-key");
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();

            Map<String, String> query = query(target);
            String roomId = query.getOrDefault("room_id", "");
            Room room = ROOMS.computeIfAbsent(roomId, Room::new);
            conn = new Conn(query.getOrDefault("from_uid", ""), room, out);
            room.conns.add(conn);

            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) {
                    return;
                }
                int b1 = in.readUnsignedByte();
                // The RSV bits of b0 are ignored here, so a frame with any of them set is read as
                // usual; RFC 6455 has an endpoint that negotiated no extension fail the connection
                // on a nonzero RSV bit.
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                // An unmasked client frame is accepted: the mask stays four zero bytes, so the XOR
                // below leaves the payload as it came. RFC 6455 requires every client-to-server
                // frame to be masked and has the server close the connection when one is not.
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x8) {
                    synchronized (conn) {
                        writeFrame(out, 0x8, payload);
                    }
                    return;
                } else if (opcode == 0x9) {
                    synchronized (conn) {
                        writeFrame(out, 0xA, payload);
                    }
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        handle(conn, message.toString(StandardCharsets.UTF_8.name()));
                        message.reset();
                    }
                }
            }
        } catch (Exception ignored) {
            // the connection ends
        } finally {
            if (conn != null) {
                conn.room.conns.remove(conn);
            }
        }
    }

    private static void handle(Conn conn, String text) {
        JsonObject cmd;
        try {
            cmd = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        Room room = conn.room;
        postPaidRewards(room);
        switch (cmd.has("cmd") ? cmd.get("cmd").getAsString() : "") {
            case "enter":
                conn.sendText(envelope("content", "room_info", roomInfo(conn)).toString());
                conn.sendText(envelope("content", "send_limit", sendLimit(room, conn.userId)).toString());
                break;
            case "text": {
                int left;
                synchronized (room) {
                    left = FREE_MESSAGES - room.sent.getOrDefault(conn.userId, 0);
                }
                if (left <= 0) {
                    conn.sendText(envelope("content", "send_limit", sendLimit(room, conn.userId)).toString());
                    break;
                }
                JsonObject data = new JsonObject();
                data.addProperty("text", cmd.has("text") ? cmd.get("text").getAsString() : "");
                synchronized (room) {
                    room.sent.merge(conn.userId, 1, Integer::sum);
                }
                deliver(room, conn.userId, "text", data);
                conn.sendText(envelope("content", "send_limit", sendLimit(room, conn.userId)).toString());
                break;
            }
            case "image": {
                JsonObject img = new JsonObject();
                img.addProperty("imageUrl", str(cmd, "image_url"));
                img.addProperty("thumbUrl", str(cmd, "thumb_url"));
                img.addProperty("thumbWidth", cmd.has("thumb_width") ? cmd.get("thumb_width").getAsInt() : 0);
                img.addProperty("thumbHeight", cmd.has("thumb_height") ? cmd.get("thumb_height").getAsInt() : 0);
                JsonObject data = new JsonObject();
                data.add("img", img);
                deliver(room, conn.userId, "image", data);
                break;
            }
            case "reward": {
                String orderId = str(cmd, "order_id");
                if (orderId.isEmpty()) {
                    break;
                }
                synchronized (room) {
                    if (!room.postedRewards.contains(orderId)) {
                        room.pendingRewards.put(orderId, conn.userId);
                    }
                }
                postPaidRewards(room);
                break;
            }
            case "history":
                conn.sendText(history(room, conn.userId, cmd.has("prev_id") ? cmd.get("prev_id").getAsInt() : 0).toString());
                break;
            default:
                // handshake, heartbeat and voice_ack need no answer
                break;
        }
    }

    /** Posts each reward bound to the room whose order the pay stand-in now holds as paid, once. */
    private static void postPaidRewards(Room room) {
        List<String[]> paid = new ArrayList<>();
        synchronized (room) {
            for (Map.Entry<String, String> reward : room.pendingRewards.entrySet()) {
                if (PayRoutes.isPaid(reward.getKey())) {
                    paid.add(new String[]{reward.getKey(), reward.getValue()});
                }
            }
            for (String[] reward : paid) {
                room.pendingRewards.remove(reward[0]);
                room.postedRewards.add(reward[0]);
            }
        }
        for (String[] reward : paid) {
            JsonObject data = new JsonObject();
            data.addProperty("text", "打赏订单 " + reward[0]);
            deliver(room, reward[1], "reward", data);
        }
    }

    /** Stores a message of the room and sends it to every connection in the room. */
    private static void deliver(Room room, String fromUid, String type, JsonObject data) {
        JsonObject stored = new JsonObject();
        synchronized (room) {
            data.addProperty("id", String.valueOf(room.nextId++));
            data.addProperty("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            data.add("fromUser", user(room, fromUid));
            stored.addProperty("type", type);
            stored.add("data", data);
            room.messages.add(stored);
        }
        for (Conn c : room.conns) {
            c.sendText(envelope("msg", type, forReader(stored, c.userId).get("data").getAsJsonObject()).toString());
        }
    }

    /** One page of the room's messages older than prevId (0 = the newest), newest first. */
    private static JsonObject history(Room room, String reader, int prevId) {
        JsonArray list = new JsonArray();
        int cursor = 0;
        synchronized (room) {
            for (int i = room.messages.size() - 1; i >= 0 && list.size() < PAGE; i--) {
                JsonObject m = room.messages.get(i);
                int id = Integer.parseInt(m.get("data").getAsJsonObject().get("id").getAsString());
                if (prevId == 0 || id < prevId) {
                    list.add(forReader(m, reader));
                    cursor = id;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("prevId", cursor);
        data.add("list", list);
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "history");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject forReader(JsonObject stored, String reader) {
        JsonObject copy = stored.deepCopy();
        JsonObject data = copy.get("data").getAsJsonObject();
        data.addProperty("isMe", reader.equals(data.get("fromUser").getAsJsonObject().get("id").getAsString()));
        return copy;
    }

    private static JsonObject roomInfo(Conn conn) {
        Room room = conn.room;
        JsonObject info = new JsonObject();
        info.addProperty("roomId", room.roomId);
        info.addProperty("isClose", false);
        info.addProperty("roomOpenSeconds", 0);
        info.addProperty("isTop", TOP.getOrDefault(room.roomId, 0));
        info.add("fromUser", user(room, conn.userId));
        JsonArray to = new JsonArray();
        to.add(user(room, room.teacherId()));
        info.add("toUsers", to);
        return info;
    }

    private static JsonObject sendLimit(Room room, String userId) {
        int left;
        synchronized (room) {
            left = Math.max(0, FREE_MESSAGES - room.sent.getOrDefault(userId, 0));
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("isLimit", left == 0);
        limit.addProperty("leftMsgCount", left);
        limit.addProperty("text", left == 0 ? "免费消息已用完，下单后继续咨询" : "");
        return limit;
    }

    /** The room's teacher (named as the roster has them, else 老师<id>) or a user; counts come from the room's messages. */
    private static JsonObject user(Room room, String id) {
        boolean teacher = id.equals(room.teacherId());
        JsonObject record = teacher ? HomeConsultRoutes.teacherRecord(id) : null;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("role", teacher ? "teacher" : "user");
        user.addProperty("nickname", record != null ? record.get("nickname").getAsString() : (teacher ? "老师" : "用户") + id);
        if (record != null) {
            user.addProperty("avatar", record.get("avatar").getAsString());
        }
        user.addProperty("isNormal", !teacher);
        user.addProperty("isTeacherEnable", teacher);
        user.addProperty("teacherStatus", teacher ? 1 : 0);
        if (teacher) {
            int answers = 0;
            synchronized (room) {
                for (JsonObject m : room.messages) {
                    if (id.equals(m.get("data").getAsJsonObject().get("fromUser").getAsJsonObject().get("id").getAsString())) {
                        answers++;
                    }
                }
            }
            user.addProperty("answerCount", answers);
            user.addProperty("sellingHours", "0");
            user.addProperty("score", 5.0);
        }
        return user;
    }

    private static JsonObject envelope(String kind, String type, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", kind);
        answer.addProperty("type", type);
        answer.add("data", data);
        return answer;
    }

    /** A field of an object as text; "" when it is missing or null (the other stand-ins read records with it too). */
    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static Map<String, String> query(String target) throws IOException {
        Map<String, String> params = new HashMap<>();
        int q = target.indexOf('?');
        if (q < 0) {
            return params;
        }
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed");
            }
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.ISO_8859_1.name());
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xFF);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) {
                out.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
            }
        }
        out.write(payload);
        out.flush();
    }

    private MelteRioChatSocket() {
    }
}
