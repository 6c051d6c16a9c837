/*
 * Stand-in for the compass part of the back end: the compass dial list (GET /luopan/pic/v2, by type),
 * the background images (GET /luopan/bg), an HD dial's introduction (GET /luopan/clear/desc, by tag),
 * the dial rings the reading rules come from (GET /luopan/smart/disk), the smart-reading tips of one
 * kind (GET /luopan/smart/tips, by type: fen_jin, chuan_shan, tou_di), the day's flying star
 * (GET /algorithm/v2/util/jgfx, by date), a subscription's expiry (POST /order_app/user/subscribe, never bought
 * here), the compass course (GET /course/luopan, a lesson per ring), the user's saved records (GET /luopan/records, POST
 * /luopan/records/add and /luopan/records/del, kept in memory per token). The dial and background
 * pictures are missing art: one small placeholder PNG (dial.png beside this file, read from the project
 * folder the server runs in), handed out as a data: URL.
 * The rings are built from the stems, branches and trigrams; the tips from the sixty stem-branch pairs
 * and their na yin (cn.6tail lunar); the flying star from the day's nine star.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.NineStar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


final class CompassRoutes {

    /** The eight trigrams in the Later Heaven order, clockwise from north. */
    private static final String[] BA_GUA = {"坎", "艮", "震", "巽", "离", "坤", "兑", "乾"};
    /** The trigram that stands between each pair of branches in the twenty-four mountains. */
    private static final String[] CORNER_GUA = {"艮", "巽", "坤", "乾"};

    /** One dial: title, type ("0" normal, "1" HD), colour type and flags. */
    private static final class Dial {
        final String name, title, type;
        final int colorType;
        final boolean zhiNanZhen, baGua, hdFree;

        Dial(String name, String title, String type, int colorType, boolean zhiNanZhen, boolean baGua, boolean hdFree) {
            this.name = name;
            this.title = title;
            this.type = type;
            this.colorType = colorType;
            this.zhiNanZhen = zhiNanZhen;
            this.baGua = baGua;
            this.hdFree = hdFree;
        }
    }

    private static final List<Dial> DIALS = new ArrayList<>();

    static {
        // the library fills its name tables (stems, branches, na yin ...) when a date is first made
        Solar.fromYmd(2000, 1, 1).getLunar();
        DIALS.add(new Dial("zhinanzhen", "指南针", "0", 0, true, false, false));
        DIALS.add(new Dial("sanyuan", "三元罗盘", "0", 0, false, false, false));
        DIALS.add(new Dial("sanhe", "三合罗盘", "0", 0, false, false, false));
        DIALS.add(new Dial("zonghe", "综合罗盘", "0", 0, false, false, false));
        DIALS.add(new Dial("bagua", "八卦罗盘", "0", 0, false, true, false));
        DIALS.add(new Dial("xuankong", "玄空罗盘", "0", 0, false, false, false));
        DIALS.add(new Dial("hd_gold", "高清金盘", "1", 1, false, false, true));
        DIALS.add(new Dial("hd_white", "高清白盘", "1", 2, false, false, false));
        DIALS.add(new Dial("hd_black", "高清黑盘", "1", 3, false, false, false));
    }

    /** token -> records, newest first */
    private static final Map<String, List<JsonObject>> RECORDS = new HashMap<>();
    private static int nextRecordId = 1;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/luopan/pic", CompassRoutes::dials);
        routes.put("/luopan/bg", CompassRoutes::backgrounds);
        routes.put("/luopan/clear/desc", CompassRoutes::introduce);
        routes.put("/luopan/smart/disk", CompassRoutes::disk);
        routes.put("/luopan/smart/tips", CompassRoutes::tips);
        routes.put("/algorithm/v2/util/jgfx", CompassRoutes::flyingStar);
        routes.put("/luopan/records", CompassRoutes::records);
        routes.put("/order_app/user/subscribe", CompassRoutes::subscribe);
        routes.put("/course/luopan", CompassRoutes::courses);
    }

    /** The compass course: one lesson per dial ring, described from the ring itself. */
    private static String courses(StandInServer.Request request) {
        JsonArray rings = com.google.gson.JsonParser.parseString(disk(request)).getAsJsonObject().getAsJsonArray("data");
        JsonArray lessons = new JsonArray();
        for (int i = 0; i < rings.size(); i++) {
            JsonObject ring = rings.get(i).getAsJsonObject();
            int count = ring.getAsJsonArray("items").size();
            JsonObject lesson = new JsonObject();
            lesson.addProperty("title", "第" + (i + 1) + "课 认识" + ring.get("title").getAsString());
            lesson.addProperty("desc", "共" + count + "格，每格" + (360f / count) + "°，第一格「"
                    + ring.getAsJsonArray("items").get(0).getAsString() + "」起于" + ring.get("start").getAsFloat() + "°");
            lesson.addProperty("url", "https://course.example/luopan/" + ring.get("identifier").getAsString());
            lessons.add(lesson);
        }
        return ok(lessons);
    }

    /** A subscription's expiry (seconds): nothing is bought through the billing stand-in, so 0. */
    private static String subscribe(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", request.param("type", ""));
        answer.addProperty("expired_at", 0L);
        return answer.toString();
    }

    private static String ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("msg", "success");
        if (data instanceof JsonObject) {
            answer.add("data", (JsonObject) data);
        } else if (data instanceof JsonArray) {
            answer.add("data", (JsonArray) data);
        }
        return answer.toString();
    }

    private static String placeholder;

    /**
     * A picture as a data: URL: every dial and background shows the placeholder (read once), under
     * its own name, since the app tells the dials apart by their picture's URL.
     */
    private static synchronized String imageUrl(String name) throws Exception {
        if (placeholder == null) {
            byte[] png = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs", "server", "standin", "dial.png"));
            placeholder = Base64.getEncoder().encodeToString(png);
        }
        return "data:image/png;name=" + name + ";base64," + placeholder;
    }

    /** The dial list; type "" gives every dial. */
    private static String dials(StandInServer.Request request) throws Exception {
        String type = request.param("type", "");
        JsonArray list = new JsonArray();
        for (Dial dial : DIALS) {
            if (!type.isEmpty() && !type.equals(dial.type)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("img", imageUrl(dial.name));
            item.addProperty("thumbnail", imageUrl(dial.name));
            item.addProperty("title", dial.title);
            item.addProperty("tag", dial.name);
            item.addProperty("type", dial.type);
            item.addProperty("is_zhinanzhen", dial.zhiNanZhen);
            item.addProperty("is_bagua", dial.baGua);
            item.addProperty("is_online_default", dial.zhiNanZhen);
            item.addProperty("is_hd_free", dial.hdFree);
            item.addProperty("color_type", dial.colorType);
            item.addProperty("has_introduce", "1".equals(dial.type));
            list.add(item);
        }
        return ok(list);
    }

    /** Background images: one per trigram, the first free. */
    private static String backgrounds(StandInServer.Request request) throws Exception {
        JsonArray list = new JsonArray();
        for (int i = 0; i < BA_GUA.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", BA_GUA[i] + "卦背景");
            item.addProperty("url", imageUrl("bg_" + i));
            item.addProperty("is_free", i == 0);
            list.add(item);
        }
        return ok(list);
    }

    /** An HD dial's introduction, from its title and colour. */
    private static String introduce(StandInServer.Request request) {
        String tag = request.param("tag", "");
        for (Dial dial : DIALS) {
            if (dial.name.equals(tag)) {
                JsonObject item = new JsonObject();
                item.addProperty("tag", tag);
                item.addProperty("desc", dial.title + "：高清盘面，" + (dial.hdFree ? "免费使用" : "解锁后使用")
                        + "，盘面共" + mountains().size() + "山，刻度精确到0.5°。");
                return ok(item);
            }
        }
        return ok(new JsonObject());
    }

    /** The twenty-four mountains clockwise from 壬 (337.5°): each branch between its stems, a trigram at each corner. */
    static List<String> mountains() {
        // stems by direction (戊己 stay in the centre): north 壬癸, east 甲乙, south 丙丁, west 庚辛
        String[][] stems = {{"壬", "癸"}, {"甲", "乙"}, {"丙", "丁"}, {"庚", "辛"}};
        String[] zhi = LunarUtil.ZHI;
        List<String> list = new ArrayList<>();
        for (int side = 0; side < 4; side++) {
            // each side: stem, branch, stem, branch, trigram, branch (子 starts the north side)
            int branch = side * 3 + 1; // ZHI[0] is an empty slot in the library table
            list.add(stems[side][0]);
            list.add(zhi[branch]);
            list.add(stems[side][1]);
            list.add(zhi[branch + 1]);
            list.add(CORNER_GUA[side]);
            list.add(zhi[branch + 2]);
        }
        return list;
    }

    private static JsonObject ring(String identifier, String title, float start, List<String> items) {
        JsonObject rule = new JsonObject();
        rule.addProperty("identifier", identifier);
        rule.addProperty("title", title);
        rule.addProperty("start", start);
        JsonArray array = new JsonArray();
        for (String item : items) array.add(item);
        rule.add("items", array);
        return rule;
    }

    /** The dial rings: the trigrams, then the three twenty-four mountain plates (地盘 at 337.5°, 人盘 7.5° earlier, 天盘 7.5° later). */
    private static String disk(StandInServer.Request request) {
        List<String> gua = new ArrayList<>();
        for (String g : BA_GUA) gua.add(g);
        List<String> shan = new ArrayList<>();
        for (String m : mountains()) shan.add(m + "山");
        JsonArray rules = new JsonArray();
        rules.add(ring("ba_gua", "后天八卦", 337.5f, gua));
        rules.add(ring("di_pan", "地盘正针二十四山", 337.5f, shan));
        rules.add(ring("ren_pan", "人盘中针二十四山", 330f, shan));
        rules.add(ring("tian_pan", "天盘缝针二十四山", 345f, shan));
        return ok(rules);
    }

    /**
     * Tips of one kind: fen_jin (120 分金 of 3°), chuan_shan (72 穿山龙 of 5°) or tou_di (60 透地龙 of 6°),
     * each a stem-branch pair of the sixty cycle with its na yin, from 壬 (337.5°).
     */
    private static String tips(StandInServer.Request request) {
        String type = request.param("type", "fen_jin");
        int count;
        String title;
        String suffix;
        switch (type) {
            case "chuan_shan":
                count = 72;
                title = "穿山七十二龙";
                suffix = "龙";
                break;
            case "tou_di":
                count = 60;
                title = "透地六十龙";
                suffix = "龙";
                break;
            default:
                type = "fen_jin";
                count = 120;
                title = "一百二十分金";
                suffix = "分金";
        }
        List<String> shan = mountains();
        float step = 360f / count;
        JsonArray items = new JsonArray();
        for (int i = 0; i < count; i++) {
            String ganZhi = LunarUtil.JIA_ZI[i % 60];
            String gan = ganZhi.substring(0, 1);
            String zhi = ganZhi.substring(1);
            String naYin = LunarUtil.NAYIN.get(ganZhi);
            String mountain = shan.get((int) (i * step / 15f) % shan.size());
            JsonObject detail = new JsonObject();
            detail.addProperty("title", mountain + "山 " + ganZhi + suffix);
            detail.addProperty("abstract", "纳音" + naYin);
            detail.addProperty("content", ganZhi + suffix + "位于" + mountain + "山，纳音" + naYin + "，天干" + gan + "属"
                    + LunarUtil.WU_XING_GAN.get(gan) + "，地支" + zhi + "属" + LunarUtil.WU_XING_ZHI.get(zhi) + "。");
            JsonObject item = new JsonObject();
            item.addProperty("tip", ganZhi + suffix);
            item.add("detail", detail);
            items.add(item);
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("identifier", type);
        rule.addProperty("start", 337.5f);
        rule.add("items", items);
        JsonObject tip = new JsonObject();
        tip.addProperty("title", title);
        tip.add("rule", rule);
        return ok(tip);
    }

    /** The day's flying star: the nine star that enters the centre palace on the given date. */
    private static String flyingStar(StandInServer.Request request) throws Exception {
        String date = request.param("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        Lunar lunar = Solar.fromDate(day).getLunar();
        NineStar star = lunar.getDayNineStar();
        JsonObject data = new JsonObject();
        data.addProperty("date", date);
        data.addProperty("day_gong_content", "今日" + lunar.getDayInGanZhi() + "，" + star.getNumber() + star.getColor()
                + star.getWuXing() + "星入中宫（" + star.getNameInXuanKong() + "，" + star.getLuckInXuanKong() + "）");
        return ok(data);
    }

    /** GET lists a page of the token's records of one type, /add saves one, /del removes one. */
    private static synchronized String records(StandInServer.Request request) {
        List<JsonObject> own = RECORDS.computeIfAbsent(request.param("token", ""), k -> new ArrayList<>());
        switch (request.path) {
            case "/luopan/records/add": {
                String title = request.param("title", "");
                if (title.isEmpty()) {
                    return "{\"code\":\"400\",\"msg\":\"missing title\"}";
                }
                JsonObject record = new JsonObject();
                record.addProperty("id", String.valueOf(nextRecordId++));
                record.addProperty("type", request.param("type", "compass"));
                record.addProperty("title", title);
                record.addProperty("degree", Float.parseFloat(request.param("degree", "0")));
                record.addProperty("img", request.param("img", ""));
                record.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                own.add(0, record);
                return ok(record);
            }
            case "/luopan/records/del": {
                String id = request.param("id", "");
                boolean removed = own.removeIf(r -> r.get("id").getAsString().equals(id));
                return removed ? ok(null) : "{\"code\":\"404\",\"msg\":\"no such record\"}";
            }
            case "/luopan/records": {
                String type = request.param("type", "");
                int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject r : own) {
                    if (type.isEmpty() || type.equals(r.get("type").getAsString())) matching.add(r);
                }
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * 20; i < Math.min(matching.size(), page * 20); i++) list.add(matching.get(i));
                return ok(list);
            }
            default:
                return null;
        }
    }

    private CompassRoutes() {
    }
}
