/*
 * Stand-in for the consult parts the home cards and dialogs read: the quick-ask (shan ce) questions of the
 * platform (/app_component/consult/ask/quick, "size" questions, each with its mini-program path), and the
 * consult service's teacher pages: teachers of a category (/v1/high/service/area/teacher, paged) and the
 * teacher leaderboard (/v1/wds/teacher/leaderboard, ranked by the "type" asked: evaluation, order or year), and
 * one teacher's page data (/v2/user/detail, by uid; refused for a uid of no teacher). The roster is the one record
 * of the teachers' names and avatars: the chat rooms (MelteRioChatSocket, ChatRoomRoutes) read it too.
 * Each quick-ask request continues where the last one stopped, so asking again gives the next questions.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeConsultRoutes {

    /** Question topics offered for quick asking. */
    private static final String[] QUESTIONS = {"我今年的财运如何？", "我什么时候能遇到正缘？", "今年适合换工作吗？",
            "我的事业运势怎么样？", "近期健康需要注意什么？", "孩子的学业运如何？"};

    /** Teacher roster: nickname, tags, years of practice, evaluation score, order count. */
    private static final Object[][] TEACHERS = {
            {"明心老师", new String[]{"八字", "事业"}, 12, 98, 3200},
            {"清风老师", new String[]{"紫微", "感情"}, 8, 95, 4100},
            {"玄一老师", new String[]{"风水", "罗盘"}, 20, 99, 2800},
            {"若水老师", new String[]{"塔罗", "感情"}, 5, 92, 5200},
            {"知远老师", new String[]{"八字", "财运"}, 15, 97, 3900},
            {"静安老师", new String[]{"六爻", "学业"}, 10, 94, 1500},
    };

    private static int nextQuestion;

    static void register(Map<String, StandInServer.Handler> routes) {
        nextQuestion = 0;
        routes.put("/app_component/consult/ask/quick", HomeConsultRoutes::quickAsk);
        routes.put("/v1/high/service/area/teacher", HomeConsultRoutes::teachers);
        routes.put("/v1/wds/teacher/leaderboard", HomeConsultRoutes::leaderboard);
        routes.put("/v2/user/detail", HomeConsultRoutes::teacherDetail);
    }

    private static synchronized String quickAsk(StandInServer.Request request) {
        int size = Math.max(0, Math.min(QUESTIONS.length, Integer.parseInt(request.param("size", "" + QUESTIONS.length))));
        JsonArray list = new JsonArray();
        for (int i = 0; i < size; i++) {
            int index = (nextQuestion + i) % QUESTIONS.length;
            JsonObject item = new JsonObject();
            item.addProperty("name", QUESTIONS[index]);
            item.addProperty("xcx_link", "pages/ask/index?question_id=" + (index + 1));
            list.add(item);
        }
        nextQuestion = (nextQuestion + size) % QUESTIONS.length;
        JsonObject data = new JsonObject();
        data.add("list", list);
        return answer(200, "Success", data);
    }

    private static JsonObject teacher(int index) {
        Object[] row = TEACHERS[index];
        JsonObject teacher = new JsonObject();
        teacher.addProperty("uid", "teacher" + (index + 1));
        teacher.addProperty("nickname", (String) row[0]);
        teacher.addProperty("avatar", "");
        JsonArray tags = new JsonArray();
        for (String tag : (String[]) row[1]) tags.add(tag);
        teacher.add("tags", tags);
        teacher.addProperty("job_title", String.join("、", (String[]) row[1]) + "咨询师");
        teacher.addProperty("year", (Integer) row[2]);
        return teacher;
    }

    private static String teachers(StandInServer.Request request) {
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int size = Math.max(1, Integer.parseInt(request.param("size", "10")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(TEACHERS.length, page * size); i++) {
            JsonObject item = new JsonObject();
            item.add("teacher", teacher(i));
            list.add(item);
        }
        return answer(200, "ok", listData(list, TEACHERS.length));
    }

    private static String leaderboard(StandInServer.Request request) {
        String type = request.param("type", "evaluation");
        int column = "year".equals(type) ? 2 : "order".equals(type) ? 4 : 3;
        int size = Math.max(1, Integer.parseInt(request.param("size", "10")));
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < TEACHERS.length; i++) order.add(i);
        order.sort(Comparator.comparingInt((Integer i) -> (Integer) TEACHERS[i][column]).reversed());
        JsonArray list = new JsonArray();
        for (int rank = 0; rank < Math.min(size, order.size()); rank++) {
            int i = order.get(rank);
            JsonObject item = teacher(i);
            item.addProperty("rank", rank + 1);
            item.addProperty("score", (Integer) TEACHERS[i][column]);
            list.add(item);
        }
        return answer(200, "ok", listData(list, TEACHERS.length));
    }

    /** The roster's record of the teacher uid (name, avatar, ...), which every route naming a teacher reads; null for no teacher. */
    static JsonObject teacherRecord(String uid) {
        for (int i = 0; i < TEACHERS.length; i++) {
            JsonObject teacher = teacher(i);
            if (teacher.get("uid").getAsString().equals(uid)) {
                return teacher;
            }
        }
        return null;
    }

    private static String teacherDetail(StandInServer.Request request) {
        JsonObject teacher = teacherRecord(request.param("uid", ""));
        return teacher != null ? answer(200, "ok", teacher) : answer(404, "老师不存在", null);
    }

    private static JsonObject listData(JsonArray list, int total) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", total);
        return data;
    }

    private static String answer(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return body.toString();
    }

    private HomeConsultRoutes() {
    }
}
