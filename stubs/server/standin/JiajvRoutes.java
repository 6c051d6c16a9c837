/*
 * Stand-in for the home feng-shui (家居风水) part of the feng-shui back end, as JiajvRequest calls it:
 * - GET /fengshuiluopan/jiajv/persons (token) lists the house owners saved under that token (none signed in: ""),
 *   POST .../persons/add (token, person = the owner's JSON) saves one and answers it with its new digest,
 *   POST .../persons/delete (token, digest) removes one (code 404 when there is no such owner).
 *   Owners are kept in memory per server start.
 * - GET /fengshuiluopan/jiajv/detail (house = the direction the house faces, direction = the palace asked
 *   about, both as north, northeast ...): the house's trigram is the one of its sitting side (opposite the
 *   facing); the star of each direction comes from the 八宅 table of that trigram. Each room (gate, balcony,
 *   wc, bedroom, restaurant, study, kitchen, hall) is judged by the 八宅 rule: the gate, balcony, bedroom,
 *   dining room, study and hall belong on lucky stars, the washroom and the kitchen press down unlucky ones;
 *   the score, energy text and fortune follow from that, with a remedy and a taboo per room.
 *   An unknown house or direction gets an empty detail.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class JiajvRoutes {

    private static final Map<String, List<JsonObject>> PERSONS = new HashMap<>();
    private static int nextDigest = 1;

    private static final String[] DIRECTIONS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
    private static final String[] DIRECTION_NAMES = {"北方", "东北方", "东方", "东南方", "南方", "西南方", "西方", "西北方"};
    private static final String[] GUA = {"坎", "艮", "震", "巽", "离", "坤", "兑", "乾"};
    private static final String[] STARS = StandInRules.BA_ZHAI_STARS;
    private static final String[] STAR_KEYS = {"shengqi", "tianyi", "yannian", "fuwei", "huohai", "liusha", "wugui", "jueming"};
    private static final int[] STAR_SCORES = {95, 90, 88, 80, 65, 60, 55, 50};
    private static final String[] ROOMS = {"gate", "balcony", "wc", "bedroom", "restaurant", "study", "kitchen", "hall"};
    private static final String[] ROOM_KEYS = {"gatebean", "balconybean", "washroombean", "bedroombean", "restaurantbean", "studybean", "kitchenbean", "saloonbean"};
    private static final String[] ROOM_NAMES = {"大门", "阳台", "厕所", "卧室", "餐厅", "书房", "厨房", "大厅"};
    private static final boolean[] ROOM_WANTS_LUCK = {true, true, false, true, true, true, false, true};
    private static final String[] STAR_MEANINGS = {"财运、升迁、活力", "健康、贵人、平安", "婚姻、长寿、人缘", "安稳、守成、静心",
            "口舌、小病、是非", "情感波折、破财", "意外、小人、火灾", "健康与财运受损"};

    static void register(Map<String, StandInServer.Handler> routes) {
        synchronized (JiajvRoutes.class) {
            PERSONS.clear();
            nextDigest = 1;
        }
        routes.put("/fengshuiluopan/jiajv/persons", JiajvRoutes::persons);
        routes.put("/fengshuiluopan/jiajv/detail", JiajvRoutes::detail);
    }

    private static synchronized String persons(StandInServer.Request request) {
        List<JsonObject> list = PERSONS.computeIfAbsent(request.param("token", ""), k -> new ArrayList<>());
        JsonObject body = new JsonObject();
        switch (request.path) {
            case "/fengshuiluopan/jiajv/persons/add": {
                JsonObject person = JsonParser.parseString(request.param("person", "{}")).getAsJsonObject();
                person.addProperty("digest", "jiajv" + nextDigest++);
                list.add(person);
                body.addProperty("code", "200");
                body.add("data", person);
                return body.toString();
            }
            case "/fengshuiluopan/jiajv/persons/delete": {
                String digest = request.param("digest", "");
                boolean removed = list.removeIf(p -> p.has("digest") && digest.equals(p.get("digest").getAsString()));
                body.addProperty("code", removed ? "200" : "404");
                return body.toString();
            }
            default: {
                JsonArray data = new JsonArray();
                list.forEach(data::add);
                body.addProperty("code", "200");
                body.add("data", data);
                return body.toString();
            }
        }
    }

    private static String detail(StandInServer.Request request) {
        int facing = indexOf(request.param("house", ""));
        int direction = indexOf(request.param("direction", ""));
        JsonObject body = new JsonObject();
        if (facing < 0 || direction < 0) {
            return body.toString();
        }
        int star = StandInRules.baZhaiStar((facing + 4) % 8, direction);
        boolean lucky = star < 4;
        String fangxiang = DIRECTION_NAMES[direction] + "：" + GUA[direction] + "宫(" + STARS[star] + ")";

        JsonObject changJing = new JsonObject();
        JsonObject huaJie = new JsonObject();
        JsonArray jinji = new JsonArray();
        for (int i = 0; i < ROOMS.length; i++) {
            boolean fits = ROOM_WANTS_LUCK[i] == lucky;
            int score = fits ? Math.max(STAR_SCORES[star], 100 - STAR_SCORES[star] + 40) : Math.min(STAR_SCORES[star], 100 - STAR_SCORES[star] + 40);
            JsonObject gongWei = new JsonObject();
            gongWei.addProperty("fangxiang", fangxiang);
            gongWei.addProperty("gongwei", STAR_KEYS[star]);
            JsonArray list = new JsonArray();
            list.add(decList("评分：" + score));
            list.add(decList(ROOM_NAMES[i] + "落在" + STARS[star] + "位，此方主" + STAR_MEANINGS[star] + "。"));
            list.add(decList(fits ? "能量相合" : "能量相冲",
                    fits ? (lucky ? ROOM_NAMES[i] + "得吉星生旺，宜保持明亮整洁。" : ROOM_NAMES[i] + "压住凶星，凶气得以泄去。")
                            : (lucky ? ROOM_NAMES[i] + "占了吉方，吉气受损，宜调整布局。" : ROOM_NAMES[i] + "受凶星冲犯，宜及时化解。")));
            JsonObject room = new JsonObject();
            room.add("gongWeiFenXiBean", gongWei);
            room.add("changJingFenXiBeanList", list);
            changJing.add(ROOM_KEYS[i], room);

            JsonObject item = new JsonObject();
            item.addProperty("name", lucky ? "绿植" : "铜葫芦");
            item.addProperty("desc", lucky ? "在" + ROOM_NAMES[i] + "摆放绿植以助" + STARS[star] + "吉气" : "在" + ROOM_NAMES[i] + "摆放铜葫芦以化" + STARS[star] + "凶气");
            item.addProperty("subDesc", fits ? "保持现有布局即可" : "宜尽快调整");
            item.addProperty("img", "");
            item.addProperty("meaning", STAR_MEANINGS[star]);
            JsonObject roomHuaJie = new JsonObject();
            roomHuaJie.add(STAR_KEYS[star], item);
            huaJie.add(ROOMS[i], roomHuaJie);

            JsonObject taboo = new JsonObject();
            taboo.addProperty("text", ROOM_NAMES[i] + (ROOM_WANTS_LUCK[i] ? "忌设在凶方，忌杂乱阴暗" : "忌设在吉方，忌门对大门"));
            jinji.add(taboo);
        }
        JsonArray huaJieList = new JsonArray();
        huaJieList.add(huaJie);
        JsonObject remind = new JsonObject();
        remind.add("huajie", huaJieList);
        remind.add("jinji", jinji);
        body.add("changJingBean", changJing);
        body.add("remind", remind);
        return body.toString();
    }

    private static JsonObject decList(String... lines) {
        JsonArray dec = new JsonArray();
        for (String line : lines) dec.add(line);
        JsonObject item = new JsonObject();
        item.add("decList", dec);
        return item;
    }

    private static int indexOf(String direction) {
        for (int i = 0; i < DIRECTIONS.length; i++) {
            if (DIRECTIONS[i].equalsIgnoreCase(direction)) return i;
        }
        return -1;
    }
}
