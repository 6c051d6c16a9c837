/*
 * Stand-in for the bounty community's question back end, as QuestionDetailViewModel calls it: asking a
 * question (with a single or a he pan archive), its detail as one user sees it, collect, watch other
 * answers, answers and replies, accept, like, reward, and the question's BaZi four pillars and ZiWei
 * ming gong computed from the archive's birthday (cn.6tail lunar), and a user's certification as an
 * answerer (submitted outside the app; a test records the review's outcome with certify). A question's bounty
 * and an answer's reward are taken from the yuanbao balance (ChatPayRoutes), refused when it is short.
 * Everything is kept in memory per server start and computed from the requests.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommunityRoutes {

    /** A question takes at most this many answers. */
    private static final int MAX_ANSWERS = 5;

    private static final class Question {
        JsonObject info = new JsonObject();
        JsonObject archive = new JsonObject();
        List<JsonObject> answers = new ArrayList<>();
        Set<String> collectors = new HashSet<>();
        Set<String> watchers = new HashSet<>();
        boolean accepted;
    }

    private static final Map<String, Question> QUESTIONS = new LinkedHashMap<>();
    /** comment id -> the question it belongs to */
    private static final Map<String, Question> OWNER = new LinkedHashMap<>();
    /** root comment id -> its replies */
    private static final Map<String, List<JsonObject>> REPLIES = new LinkedHashMap<>();
    /** comment id -> users who liked it */
    private static final Map<String, Set<String>> LIKES = new LinkedHashMap<>();
    private static int nextId = 1;
    /** user id -> whether the certification they submitted (through the mini program) passed the review */
    private static final Map<String, Boolean> CERTIFICATIONS = new LinkedHashMap<>();

    static void register(Map<String, StandInServer.Handler> routes) {
        reset();
        routes.put("/question/ask", CommunityRoutes::ask);
        routes.put("/question/detail", CommunityRoutes::detail);
        routes.put("/question/collect", CommunityRoutes::collect);
        routes.put("/question/watch", CommunityRoutes::watch);
        routes.put("/question/comment/", CommunityRoutes::comment);
        routes.put("/question/pan/", CommunityRoutes::pan);
        routes.put("/teacher/certified", CommunityRoutes::certified);
    }

    /** Records a user's certification as the review left it (submitted, and passed or not); for tests only. */
    public static synchronized void certify(String userId, boolean passed) {
        CERTIFICATIONS.put(userId, passed);
    }

    /** The certification state of the user (user_id) as an answerer (teacher). */
    private static synchronized String certified(StandInServer.Request r) {
        Boolean passed = CERTIFICATIONS.get(r.param("user_id", ""));
        JsonObject data = new JsonObject();
        data.addProperty("is_commit_certified", passed != null);
        data.addProperty("is_got_certified", passed != null && passed);
        return ok(data);
    }

    /** Forgets every question; for a new server start or a test. */
    public static synchronized void reset() {
        QUESTIONS.clear();
        OWNER.clear();
        REPLIES.clear();
        LIKES.clear();
        CERTIFICATIONS.clear();
        nextId = 1;
    }

    private static synchronized String ask(StandInServer.Request r) {
        String user = r.param("user_id", "");
        String title = r.param("title", "");
        if (user.isEmpty() || title.isEmpty()) {
            return fail(400, "user_id and title required");
        }
        int reward = Integer.parseInt(r.param("reward", "0"));
        if (reward < 0 || !ChatPayRoutes.spend(java.math.BigDecimal.valueOf(reward))) {
            return fail(400, "balance not enough");
        }
        Question q = new Question();
        String id = "q" + nextId++;
        q.info.addProperty("questionId", id);
        q.info.addProperty("askerUserId", user);
        q.info.addProperty("askerNickname", r.param("nickname", user));
        q.info.addProperty("title", title);
        q.info.addProperty("content", r.param("content", ""));
        q.info.addProperty("reward", reward);
        q.info.addProperty("label", r.param("label", ""));
        q.info.addProperty("minWordNumber", Integer.parseInt(r.param("min_word_number", "200")));
        q.info.addProperty("createdAt", String.valueOf(System.currentTimeMillis() / 1000));
        int inWriting = Integer.parseInt(r.param("in_writing", "0"));
        q.archive.addProperty("in_writing", inWriting);
        for (String key : new String[]{"name", "gender", "birthday", "nameA", "genderA", "birthdayA", "nameB", "genderB", "birthdayB"}) {
            String v = r.param(key, "");
            if (!v.isEmpty()) {
                q.archive.addProperty(key, v);
            }
        }
        QUESTIONS.put(id, q);
        JsonObject data = new JsonObject();
        data.addProperty("question_id", id);
        return ok(data);
    }

    private static synchronized String detail(StandInServer.Request r) {
        Question q = QUESTIONS.get(r.param("question_id", ""));
        if (q == null) {
            return fail(404, "question not found");
        }
        String user = r.param("user_id", "");
        boolean asker = user.equals(q.info.get("askerUserId").getAsString());
        JsonObject data = new JsonObject();
        data.add("questionInfo", q.info);
        data.add("archive", q.archive);
        JsonArray comments = new JsonArray();
        for (JsonObject answer : q.answers) {
            JsonObject c = answer.deepCopy();
            c.addProperty("is_like", LIKES.getOrDefault(c.get("id").getAsString(), new HashSet<>()).contains(user) ? 1 : 0);
            c.addProperty("acceptButton", asker && !q.accepted ? "open" : "close");
            comments.add(c);
        }
        data.add("comments", comments);
        int status;
        if (q.accepted) {
            status = 998;
        } else if (q.watchers.contains(user)) {
            status = 1;
        } else if (q.answers.size() >= MAX_ANSWERS) {
            status = 3;
        } else {
            status = 0;
        }
        data.addProperty("status", status);
        data.addProperty("isCollect", q.collectors.contains(user) ? 1 : 0);
        boolean helpTicket = "help_ticket".equals(q.info.get("label").getAsString());
        data.addProperty("isHelpTicket", helpTicket ? 1 : 0);
        data.addProperty("isHelpCoupon", helpTicket ? 1 : 0);
        data.addProperty("isShowInviteAsk", asker && q.answers.isEmpty() ? 1 : 0);
        return ok(data);
    }

    private static synchronized String collect(StandInServer.Request r) {
        Question q = QUESTIONS.get(r.param("question_id", ""));
        String user = r.param("user_id", "");
        if (q == null || user.isEmpty()) {
            return fail(404, "question not found");
        }
        if (!q.collectors.remove(user)) {
            q.collectors.add(user);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_collect", q.collectors.contains(user) ? 1 : 0);
        return ok(data);
    }

    private static synchronized String watch(StandInServer.Request r) {
        Question q = QUESTIONS.get(r.param("question_id", ""));
        String user = r.param("user_id", "");
        if (q == null || user.isEmpty()) {
            return fail(404, "question not found");
        }
        q.watchers.add(user);
        return ok(new JsonObject());
    }

    private static synchronized String comment(StandInServer.Request r) {
        String action = r.path.substring("/question/comment/".length());
        String user = r.param("user_id", "");
        String content = r.param("content", "").trim();
        if ("add".equals(action)) {
            Question q = QUESTIONS.get(r.param("question_id", ""));
            if (q == null) {
                return fail(404, "question not found");
            }
            if (content.isEmpty() || user.isEmpty()) {
                return fail(400, "content required");
            }
            if (user.equals(q.info.get("askerUserId").getAsString())) {
                return fail(403, "the asker cannot answer");
            }
            if (q.accepted || q.answers.size() >= MAX_ANSWERS) {
                return fail(403, "the question takes no more answers");
            }
            JsonObject c = newComment(user, r.param("nickname", user), content);
            q.answers.add(c);
            OWNER.put(c.get("id").getAsString(), q);
            return ok(c);
        }
        String commentId = r.param("comment_id", "");
        Question q = OWNER.get(commentId);
        if (q == null) {
            return fail(404, "comment not found");
        }
        switch (action) {
            case "reply": {
                if (content.isEmpty() || user.isEmpty()) {
                    return fail(400, "content required");
                }
                String rootId = rootOf(q, commentId);
                JsonObject c = newComment(user, r.param("nickname", user), content);
                OWNER.put(c.get("id").getAsString(), q);
                REPLIES.computeIfAbsent(rootId, k -> new ArrayList<>()).add(c);
                return ok(c);
            }
            case "replies": {
                JsonObject root = find(q, commentId);
                JsonObject data = new JsonObject();
                data.add("rootComment", root);
                JsonArray list = new JsonArray();
                for (JsonObject c : REPLIES.getOrDefault(commentId, new ArrayList<>())) {
                    list.add(c);
                }
                data.add("replyComment", list);
                return ok(data);
            }
            case "accept": {
                if (!user.equals(q.info.get("askerUserId").getAsString())) {
                    return fail(403, "only the asker accepts");
                }
                if (q.accepted) {
                    return fail(403, "an answer is already accepted");
                }
                JsonObject c = find(q, commentId);
                if (c == null) {
                    return fail(404, "answer not found");
                }
                c.addProperty("is_accept", 1);
                q.accepted = true;
                return ok(c);
            }
            case "like": {
                if (user.isEmpty()) {
                    return fail(400, "user_id required");
                }
                if (!LIKES.computeIfAbsent(commentId, k -> new HashSet<>()).add(user)) {
                    return fail(400, "already liked");
                }
                JsonObject data = new JsonObject();
                data.addProperty("like_count", LIKES.get(commentId).size());
                return ok(data);
            }
            case "reward": {
                int amount = Integer.parseInt(r.param("amount", "0"));
                JsonObject c = find(q, commentId);
                if (amount <= 0 || c == null) {
                    return fail(400, "amount required");
                }
                if (!ChatPayRoutes.spend(java.math.BigDecimal.valueOf(amount))) {
                    return fail(400, "balance not enough");
                }
                int total = (c.has("reward") ? c.get("reward").getAsInt() : 0) + amount;
                c.addProperty("reward", total);
                JsonObject data = new JsonObject();
                data.addProperty("reward", total);
                return ok(data);
            }
            default:
                return null;
        }
    }

    private static synchronized String pan(StandInServer.Request r) {
        Question q = QUESTIONS.get(r.param("question_id", ""));
        if (q == null) {
            return fail(404, "question not found");
        }
        boolean bazi = r.path.endsWith("/bazi");
        boolean hePan = q.archive.get("in_writing").getAsInt() == 1;
        JsonObject data = new JsonObject();
        if (hePan) {
            Lunar a = lunarOf(q.archive, "birthdayA");
            Lunar b = lunarOf(q.archive, "birthdayB");
            if (a == null || b == null) {
                return fail(400, "birthday missing");
            }
            if (bazi) {
                data.add("panA", baZi(a));
                data.add("panB", baZi(b));
            } else {
                data.addProperty("mingGongA", mingGong(a));
                data.addProperty("mingGongB", mingGong(b));
            }
        } else {
            Lunar one = lunarOf(q.archive, "birthday");
            if (one == null) {
                return fail(400, "birthday missing");
            }
            if (bazi) {
                data.add("pan", baZi(one));
            } else {
                data.addProperty("mingGong", mingGong(one));
            }
        }
        return ok(data);
    }

    private static Lunar lunarOf(JsonObject archive, String key) {
        return archive.has(key) ? StandInRules.lunarOf(archive.get(key).getAsString()) : null;
    }

    private static JsonObject baZi(Lunar lunar) {
        return StandInRules.baZi(lunar);
    }

    private static String mingGong(Lunar lunar) {
        return StandInRules.mingGong(lunar);
    }

    private static JsonObject newComment(String user, String nickname, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + nextId++);
        c.addProperty("user_id", user);
        c.addProperty("nickname", nickname);
        c.addProperty("content", content);
        c.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        c.addProperty("is_accept", 0);
        return c;
    }

    private static JsonObject find(Question q, String commentId) {
        for (JsonObject c : q.answers) {
            if (commentId.equals(c.get("id").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** The answer a comment id hangs under (an answer is its own root). */
    private static String rootOf(Question q, String commentId) {
        if (find(q, commentId) != null) {
            return commentId;
        }
        for (Map.Entry<String, List<JsonObject>> e : REPLIES.entrySet()) {
            for (JsonObject c : e.getValue()) {
                if (commentId.equals(c.get("id").getAsString())) {
                    return e.getKey();
                }
            }
        }
        return commentId;
    }

    private static String ok(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return o.toString();
    }

    private static String fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o.toString();
    }

    private CommunityRoutes() {
    }
}
