/*
 * Stand-in for the back end's star-plate introduction (GET /xinggua, by type): the title, a short
 * introduction and the rhymes of one plate. The rhymes are built from the same rules the plates are
 * drawn with (na jia, the line flips, the twelve life stages, the Luo Shu flight, the five elements).
 * An unknown type answers no data.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class XingGuaRoutes {

    private static final String[] GUA = {"乾", "坤", "艮", "巽", "离", "坎", "震", "兑"};
    private static final String[] NA_JIA = {"甲", "乙", "丙", "辛", "壬寅午戌", "癸申子辰", "庚亥卯未", "丁巳酉丑"};
    /** The line flips in order, with the relation and the star each one reaches. */
    private static final String[][] FLIPS = {
            {"上", "生气", "贪狼"}, {"中", "五鬼", "廉贞"}, {"下", "延年", "武曲"}, {"中", "六煞", "文曲"},
            {"上", "祸害", "禄存"}, {"中", "天医", "巨门"}, {"下", "绝命", "破军"}, {"中", "伏位", "辅弼"}};

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/xinggua", XingGuaRoutes::xingGua);
    }

    private static String xingGua(StandInServer.Request request) {
        String type = request.param("type", "");
        Map<String, String> rhymes = new LinkedHashMap<>();
        String title;
        String introduce;
        switch (type) {
            case "dimujiuxingfangua":
                title = "地母九星";
                introduce = "以向山纳甲之卦为伏位，依次翻爻，得二十四山各山所值之星：贪狼、巨门、武曲、辅弼为吉，禄存、文曲、廉贞、破军为凶。";
                rhymes.put("纳甲", naJia());
                rhymes.put("翻卦", flips(false));
                break;
            case "fuxingfangua":
                title = "辅星翻卦";
                introduce = "以坐山纳甲之卦起辅弼，依次翻爻，看二十四山所值之星，来水宜吉星，去水宜凶星。";
                rhymes.put("纳甲", naJia());
                rhymes.put("翻卦", flips(false));
                break;
            case "kaiyuntianxing":
                title = "二十四天星";
                introduce = "三元九运，每运二十年。当运之星入中宫，按洛书顺飞八宫；当运为旺，将来一二运为生，刚过之运为退，其余为死。";
                rhymes.put("洛书", "戴九履一，左三右七，二四为肩，六八为足，五居中央");
                rhymes.put(null, "飞星次序：中宫、乾、兑、艮、离、坎、坤、震、巽");
                break;
            case "laigongwuxingpan":
                title = "赖公五星";
                introduce = "二十四山各有正五行，十二双山另有三合五行，配后天八卦，同盘对照。";
                rhymes.put("正五行", "壬子癸亥水，寅甲卯乙巽木，巳丙午丁火，申庚酉辛乾金，辰戌丑未艮坤土");
                rhymes.put("双山五行", "申子辰水，寅午戌火，亥卯未木，巳酉丑金；天干与卦随其后之地支同宫");
                break;
            case "shierchangsheng":
                title = "十二长生";
                introduce = "以向定局，左水倒右为阳局，自阳长生顺行；右水倒左为阴局，自阴长生逆行，十二长生分布于十二双山。";
                rhymes.put("阳局长生", "水局长生在申，金局长生在巳，火局长生在寅，木局长生在亥");
                rhymes.put("阴局长生", "水局长生在卯，金局长生在子，火局长生在酉，木局长生在午");
                rhymes.put(null, "长生、沐浴、冠带、临官、帝旺、衰、病、死、墓、绝、胎、养");
                break;
            case "xunlongjue":
                title = "寻龙诀";
                introduce = "以来龙所在之卦为伏位，翻卦看八方与来龙的关系：生气、天医、延年、伏位为吉。";
                rhymes.put("翻卦", flips(true));
                break;
            default:
                return answer(null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("introduce", introduce);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : rhymes.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", e.getKey());
            item.addProperty("content", e.getValue());
            list.add(item);
        }
        data.add("rhyme", list);
        return answer(data);
    }

    private static String naJia() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < GUA.length; i++) {
            sb.append(i == 0 ? "" : "，").append(GUA[i]).append("纳").append(NA_JIA[i]);
        }
        return sb.toString();
    }

    private static String flips(boolean youNian) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < FLIPS.length; i++) {
            sb.append(i == 0 ? "" : "，").append(FLIPS[i][0]).append("变").append(youNian ? FLIPS[i][1] : FLIPS[i][2]);
        }
        return sb.toString();
    }

    private static String answer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private XingGuaRoutes() {
    }
}
