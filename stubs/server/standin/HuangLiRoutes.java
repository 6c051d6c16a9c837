/*
 * Stand-in for the almanac and tools part of the platform back end, as the tools module calls it:
 * GET /caishen/value gives the user's 财神 value of today (score and times), POST /caishen/record
 * adds one 引财神 to it, GET /caishen/tips gives today's wealth tips (from the day's almanac), GET
 * /school/courses gives the 学堂 (its teachers with their courses, and all courses; plain data), and GET
 * /api/v3/festivals/holiday.json gives the legal holidays and their 调休 days with the list's
 * version (last_time), and GET /clothes/today gives the 五行 to wear on the day of yunshi_time
 * (yyyyMMddHHmm) by how each element stands to the day's own. Calendar data come from cn.6tail:lunar. Values are kept in memory per owner
 * (the signed-in user of the access-token header or as PayRoutes.userOf reads it, else the device id) and day.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HuangLiRoutes {

    /** owner + day -> {score in percent, times} */
    private static final Map<String, int[]> CAISHEN = new HashMap<>();
    private static final int MAX_SCORE = 1000;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/caishen", HuangLiRoutes::caiShen);
        routes.put("/school/courses", request -> school());
        routes.put("/api/v3/festivals/holiday.json", HuangLiRoutes::holidays);
        routes.put("/clothes/today", HuangLiRoutes::clothes);
    }

    /** the 学堂's teachers: name, intro, theory, course intro, and their courses' titles */
    private static final String[][] TEACHERS = {
            {"林青山", "从事罗盘堪舆教学二十年，专讲三合、三元罗盘的用法。", "先识盘，后看山水；理气不离形势。",
                    "从罗盘的构造讲起，到立向、消砂纳水，一课一个实用步骤。", "罗盘的天池与内盘", "二十四山与立向"},
            {"周明远", "专研八宅与玄空飞星，讲居家风水的布局与调理。", "宅以人为本，布局先安门、灶、床。",
                    "以实例讲八宅分东西四宅、玄空九星飞布，学完能看自家户型。", "八宅游年与东西四宅", "玄空飞星入门", "门灶床的布局"}};

    /** the 学堂: each teacher with the courses they give, and every course with its teacher's place */
    private static String school() {
        JsonArray authors = new JsonArray();
        JsonArray all = new JsonArray();
        for (int a = 0; a < TEACHERS.length; a++) {
            String[] t = TEACHERS[a];
            JsonObject author = new JsonObject();
            author.addProperty("author_name", t[0]);
            author.addProperty("author_intro_image", "https://school.example/teacher/" + a + ".png");
            author.addProperty("intro", t[1]);
            author.addProperty("theory", t[2]);
            author.addProperty("course_intro", t[3]);
            JsonObject guide = new JsonObject();
            guide.addProperty("text", "添加" + t[0] + "老师助教，领取课程讲义");
            guide.addProperty("url", "pages/school/teacher?id=" + a);
            author.add("guide", guide);
            JsonArray courses = new JsonArray();
            for (int c = 4; c < t.length; c++) {
                JsonObject course = new JsonObject();
                course.addProperty("id", "course-" + a + "-" + (c - 3));
                course.addProperty("title", t[c]);
                course.addProperty("cover", "https://school.example/cover/" + a + "-" + (c - 3) + ".png");
                course.addProperty("video_url", "https://school.example/video/" + a + "-" + (c - 3) + ".mp4");
                course.addProperty("author_index", a);
                courses.add(course);
                all.add(course);
            }
            author.add("courses", courses);
            authors.add(author);
        }
        JsonObject body = new JsonObject();
        body.add("authors", authors);
        body.add("course_list", all);
        return body.toString();
    }

    /** 金 木 水 火 土, the order of the app's 五行 ids */
    private static final String[] WU_XING = {"金", "木", "水", "火", "土"};
    private static final String[][][] COLORS = {
            {{"#FFFFFF", "白色"}, {"#C0C0C0", "银色"}, {"#FFD700", "金色"}},
            {{"#4CAF50", "绿色"}, {"#00897B", "青色"}, {"#2E7D32", "碧色"}},
            {{"#212121", "黑色"}, {"#1565C0", "蓝色"}, {"#757575", "灰色"}},
            {{"#E53935", "红色"}, {"#8E24AA", "紫色"}, {"#F06292", "粉色"}},
            {{"#FDD835", "黄色"}, {"#795548", "咖啡色"}, {"#A1887F", "棕色"}}};
    /** 生: 金生水, 木生火, 水生木, 火生土, 土生金 (index -> the element it produces) */
    private static final int[] PRODUCES = {2, 3, 1, 4, 0};
    /** 克: 金克木, 木克土, 水克火, 火克金, 土克水 */
    private static final int[] CONTROLS = {1, 4, 3, 0, 2};

    private static String clothes(StandInServer.Request request) {
        String time = request.param("yunshi_time", "");
        Calendar day = Calendar.getInstance();
        if (time.length() >= 8) {
            day.clear();
            day.set(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(4, 6)) - 1,
                    Integer.parseInt(time.substring(6, 8)));
        }
        Lunar lunar = Solar.fromCalendar(day).getLunar();
        int own = java.util.Arrays.asList(WU_XING).indexOf(com.nlf.calendar.util.LunarUtil.WU_XING_GAN.get(lunar.getDayGan()));
        int producer = 0;
        int controller = 0;
        for (int i = 0; i < 5; i++) {
            if (PRODUCES[i] == own) producer = i;
            if (CONTROLS[i] == own) controller = i;
        }
        // 生我 best, then 比和, 我生, 我克, and 克我 last
        int[] order = {producer, own, PRODUCES[own], CONTROLS[own], controller};
        String[] titles = {"大吉", "次吉", "平平", "较差", "不宜"};
        String[] why = {"生今日之%s，穿之得助", "与今日同属%s，穿之平稳有助", "为今日之%s所生，穿之耗力", "为今日之%s所克，穿之多阻", "克今日之%s，宜避免"};
        JsonArray dec = new JsonArray();
        for (int i = 0; i < order.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("wu_xing_id", order[i]);
            item.addProperty("title", titles[i] + "·" + WU_XING[order[i]]);
            item.addProperty("desc", WU_XING[order[i]] + String.format(why[i], WU_XING[own]));
            dec.add(item);
        }
        JsonArray colors = new JsonArray();
        for (String[][] element : COLORS) {
            JsonArray list = new JsonArray();
            for (String[] c : element) {
                JsonObject bean = new JsonObject();
                bean.addProperty("color", c[0]);
                bean.addProperty("dec", c[1]);
                list.add(bean);
            }
            colors.add(list);
        }
        JsonObject clothing = new JsonObject();
        clothing.add("dec", dec);
        JsonObject data = new JsonObject();
        data.add("wu_xing_clothing", clothing);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("color", colors);
        return body.toString();
    }

    private static synchronized String caiShen(StandInServer.Request request) {
        Lunar today = Solar.fromCalendar(Calendar.getInstance()).getLunar();
        // the app's common token header (CommonParamsHelper) follows login and logout; else as PayRoutes reads the user
        String user = AccountRoutes.userIdOf(request.header("access-token", ""));
        user = user.isEmpty() ? PayRoutes.userOf(request) : user;
        String owner = (user.isEmpty() ? request.param("device_id", "") : user) + "@" + today.getSolar().toYmd();
        int[] value = CAISHEN.computeIfAbsent(owner, k -> new int[]{0, 0});
        switch (request.path) {
            case "/caishen/value":
                return valueAnswer(value);
            case "/caishen/record":
                if (!"POST".equals(request.method)) {
                    return null;
                }
                // the first 引财神 of a 黄道 day brings more; each later one brings less
                int first = "黄道".equals(today.getDayTianShenType()) ? 60 : 40;
                int add = value[1] == 0 ? first : Math.max(10, 30 - value[1] * 5);
                value[0] = Math.min(MAX_SCORE, value[0] + add);
                value[1]++;
                return valueAnswer(value);
            case "/caishen/tips": {
                JsonArray tips = new JsonArray();
                tips.add("今日财神位在" + today.getDayPositionCaiDesc() + "，面向此方求财为吉");
                tips.add("今日宜：" + String.join(" ", today.getDayYi()));
                tips.add("今日六曜" + today.getLiuYao() + "，值日星神" + today.getDayTianShen()
                        + "（" + today.getDayTianShenType() + "）");
                return tips.toString();
            }
            default:
                return null;
        }
    }

    private static String valueAnswer(int[] value) {
        JsonObject data = new JsonObject();
        data.addProperty("score", value[0] + "%");
        data.addProperty("times", value[1]);
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("msg", "success");
        body.add("data", data);
        return body.toString();
    }

    /**
     * The holidays the calendar library knows (its data start in 2001), one line each:
     * "day name target" with "work" added for a 调休 working day. The version is the latest day.
     */
    private static String holidays(StandInServer.Request request) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JsonArray list = new JsonArray();
        String latest = "";
        for (int y = 2001; y <= year + 1; y++) {
            List<Holiday> days = HolidayUtil.getHolidays(y);
            for (Holiday h : days) {
                list.add(h.getDay() + " " + h.getName() + " " + h.getTarget() + (h.isWork() ? " work" : ""));
                if (h.getDay().compareTo(latest) > 0) {
                    latest = h.getDay();
                }
            }
        }
        long lastTime = 0;
        if (!latest.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(latest.substring(0, 4)), Integer.parseInt(latest.substring(5, 7)) - 1,
                    Integer.parseInt(latest.substring(8, 10)));
            lastTime = c.getTimeInMillis();
        }
        JsonObject body = new JsonObject();
        body.addProperty("last_time", lastTime);
        body.addProperty("lang", request.param("lang", "zh_cn"));
        body.add("list", list);
        return body.toString();
    }

    private HuangLiRoutes() {
    }
}
