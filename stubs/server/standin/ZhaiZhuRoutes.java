/*
 * Stand-in for the house-owner analysis (宅主解析) of the algorithm back end, as HouseDescViewModel
 * calls it: POST /algorithm/v2/bazi/zhuzhai with gender (male/female), birthday (yyyyMMddHHmmss)
 * and zuo_xiang (the sitting mountain, e.g. 子山). It computes the owner's life trigram (命卦, from
 * the year counted from 立春), the house trigram (宅卦, from the sitting mountain) and the eight
 * mansions (八宅) positions of the house: the four good stars with their use, the four bad stars
 * with their problems and remedies, and the east/west group match of owner and house.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Map;

final class ZhaiZhuRoutes {

    /** Trigram by number 1-9 (5 is not used). */
    private static final String[] GUA = {"", "坎", "坤", "震", "巽", "", "乾", "兑", "艮", "离"};
    private static final String EAST = "坎离震巽";
    private static final String[] STARS = StandInRules.BA_ZHAI_STARS;
    /** The trigram of the sitting side and the name of each direction, in the order of the 八宅 table (StandInRules). */
    private static final String SITTING_GUA = "坎艮震巽离坤兑乾";
    private static final String[] DIRECTION_NAMES = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    /** The house trigram by sitting mountain. */
    private static final String[][] MOUNTAINS = {
            {"壬子癸", "坎"}, {"丑艮寅", "艮"}, {"甲卯乙", "震"}, {"辰巽巳", "巽"},
            {"丙午丁", "离"}, {"未坤申", "坤"}, {"庚酉辛", "兑"}, {"戌乾亥", "乾"}};
    private static final String[] STAR_TEXT = {
            "主旺丁旺财、生机勃勃，宜作大门、主卧或书房。",
            "主健康平安、贵人相助，宜作卧室或灶口朝向。",
            "主感情和睦、延年益寿，宜作卧室、客厅。",
            "主平稳安定，宜作书房、神位或次卧。",
            "主口舌是非、小病小灾，不宜作卧室和大门。",
            "主情感波折、破财，不宜作卧室，宜作卫生间或储物间。",
            "主意外、火灾与小人，不宜作厨房灶位和卧室。",
            "主健康与财运受损，宜作卫生间或储物间以压制凶气。"};
    private static final String[][] REMEDIES = {
            {"保持该方位整洁明亮", "可摆放铜葫芦化解病气"},
            {"避免在此方位安床", "可摆放六帝钱或绿植化解"},
            {"此方位不宜设灶", "可摆放铜麒麟并保持安静"},
            {"宜设卫生间或储物间压住凶位", "可摆放五帝钱化解"}};

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/algorithm/v2/bazi/zhuzhai", ZhaiZhuRoutes::analyse);
    }

    private static String analyse(StandInServer.Request request) {
        String birthday = request.param("birthday", "");
        String zuoXiang = request.param("zuo_xiang", "");
        String houseGua = null;
        for (String[] m : MOUNTAINS) {
            if (!zuoXiang.isEmpty() && m[0].indexOf(zuoXiang.charAt(0)) >= 0) houseGua = m[1];
        }
        if (birthday.length() < 8 || houseGua == null) {
            return "{\"status\":\"error\",\"msg\":\"birthday and zuo_xiang are required\"}";
        }
        boolean male = "male".equals(request.param("gender", "male"));
        String mingGua = GUA[StandInRules.mingGuaNumber(yearByLiChun(birthday), male)];
        boolean ownerEast = EAST.contains(mingGua);
        boolean houseEast = EAST.contains(houseGua);
        String ownerGroup = ownerEast ? "东四命" : "西四命";
        String houseGroup = houseEast ? "东四宅" : "西四宅";
        String[] dirs = new String[8];
        for (int d = 0; d < 8; d++) {
            dirs[StandInRules.baZhaiStar(SITTING_GUA.indexOf(houseGua), d)] = DIRECTION_NAMES[d];
        }

        JsonObject data = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("ming_gua", mingGua + "卦");
        info.addProperty("ming_group", ownerGroup);
        data.add("info", info);

        JsonObject analysis = new JsonObject();
        analysis.addProperty("zhai_gua", houseGua + "宅");
        analysis.addProperty("zhai_group", houseGroup);
        boolean match = ownerEast == houseEast;
        analysis.addProperty("match", match);
        analysis.addProperty("content", "宅主为" + ownerGroup + "，住宅坐" + zuoXiang + "为" + houseGua + "宅（" + houseGroup + "），"
                + (match ? "命宅相配，居住吉利。" : "命宅不配，宜以布局调整化解。"));
        data.add("analysis", analysis);

        JsonObject suggest = new JsonObject();
        suggest.addProperty("suitable", "宜选" + (ownerEast ? "东四宅：坐北、坐南、坐东、坐东南" : "西四宅：坐西北、坐西南、坐东北、坐西") + "的住宅");
        suggest.addProperty("avoid", "宜避开" + (ownerEast ? "西四宅：坐西北、坐西南、坐东北、坐西" : "东四宅：坐北、坐南、坐东、坐东南") + "的住宅");
        data.add("suggest", suggest);

        JsonArray jiWei = new JsonArray();
        JsonArray problems = new JsonArray();
        JsonArray pingAn = new JsonArray();
        for (int i = 0; i < 8; i++) {
            JsonObject star = new JsonObject();
            star.addProperty("direction", dirs[i]);
            star.addProperty("star", STARS[i]);
            star.addProperty("content", dirs[i] + "为" + STARS[i] + "位，" + STAR_TEXT[i]);
            if (i < 4) {
                jiWei.add(star);
            } else {
                problems.add(star);
                JsonObject remedy = new JsonObject();
                remedy.addProperty("direction", dirs[i]);
                remedy.addProperty("star", STARS[i]);
                JsonArray list = new JsonArray();
                for (String r : REMEDIES[i - 4]) list.add(r);
                remedy.add("list", list);
                pingAn.add(remedy);
            }
        }
        data.add("ji_wei", jiWei);
        data.add("problems", problems);
        data.add("ping_an", pingAn);

        JsonArray improve = new JsonArray();
        improve.add(method("大门", "大门宜开在" + dirs[0] + "的生气位。"));
        improve.add(method("卧室", "主卧宜设在" + dirs[2] + "的延年位或" + dirs[1] + "的天医位。"));
        improve.add(method("厨房", "灶座宜压在" + dirs[7] + "的绝命位，灶口朝向" + dirs[1] + "的天医位。"));
        improve.add(method("卫生间", "卫生间宜设在" + dirs[6] + "的五鬼位或" + dirs[5] + "的六煞位。"));
        data.add("improve", improve);

        JsonObject root = new JsonObject();
        root.addProperty("status", "ok");
        root.add("data", data);
        return root.toString();
    }

    private static JsonObject method(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    /** The year of the birth, counted from 立春. */
    private static int yearByLiChun(String birthday) {
        int y = Integer.parseInt(birthday.substring(0, 4));
        int m = Integer.parseInt(birthday.substring(4, 6));
        int d = Integer.parseInt(birthday.substring(6, 8));
        Solar liChun = Lunar.fromYmd(y, 1, 1).getJieQiTable().get("立春");
        Solar birth = Solar.fromYmdHms(y, m, d, 12, 0, 0);
        return liChun != null && birth.isBefore(liChun) ? y - 1 : y;
    }

    private ZhaiZhuRoutes() {
    }
}
