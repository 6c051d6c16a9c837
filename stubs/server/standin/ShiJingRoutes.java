/*
 * Stand-in for the back end's 锦囊 detail of the live-view (实景) compass (GET /shijing, by name: one of the
 * eight 八宅 stars such as 延年). The answer is worked out from the star's five element and whether it is
 * lucky: a lucky star is strengthened by the element that produces it, an unlucky one is drained by the
 * element it produces; what to avoid is the element that overcomes a lucky star, or an unlucky star's own
 * element. An unknown name gets an empty detail.
 * <p>
 * GET /bazhai/detail (house = the direction the house faces, direction = the direction asked about, both as
 * north, northeast ...): the house's trigram is the one of its sitting side (opposite the facing); the star of
 * the asked direction comes from the 八宅 table (StandInRules). Each room is judged by the 八宅 rule: gate, balcony,
 * bedroom, dining room, study and hall belong on lucky stars, the washroom and the stove press down unlucky ones.
 * An unknown house or direction gets an empty detail.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShiJingRoutes {

    private static final String[] STARS = StandInRules.BA_ZHAI_STARS;
    /** Element of each star (index into ELEMENTS), in STARS order. */
    private static final int[] STAR_ELEMENT = {0, 2, 3, 0, 2, 4, 1, 3};
    /** The production cycle: each element produces the next one. */
    private static final String[] ELEMENTS = {"木", "火", "土", "金", "水"};
    private static final String[] COLOURS = {"绿色", "红色", "黄色", "白色或金色", "黑色或蓝色"};
    private static final String[] THINGS = {"绿植、木质摆件", "灯具、红色饰物", "陶瓷、石头摆件", "铜器、金属摆件", "鱼缸、水景摆件"};

    private ShiJingRoutes() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/shijing", ShiJingRoutes::detail);
        routes.put("/bazhai/detail", ShiJingRoutes::baZhaiDetail);
    }

    private static String detail(StandInServer.Request request) {
        String name = request.param("name", "");
        int star = -1;
        for (int i = 0; i < STARS.length; i++) {
            if (!name.isEmpty() && name.contains(STARS[i])) {
                star = i;
                break;
            }
        }
        JsonObject dec = new JsonObject();
        if (star >= 0) {
            boolean lucky = star < 4;
            int element = STAR_ELEMENT[star];
            // lucky: the element producing it; unlucky: the element it produces
            int helper = lucky ? (element + 4) % 5 : (element + 1) % 5;
            // lucky: the element overcoming it (two steps back in the cycle); unlucky: its own element
            int avoid = lucky ? (element + 3) % 5 : element;

            JsonObject jinNang = new JsonObject();
            jinNang.addProperty("extra", STARS[star] + "属" + ELEMENTS[element] + "，为" + (lucky ? "吉" : "凶") + "方");
            JsonArray list = new JsonArray();
            list.add(entry("宜", "摆放" + THINGS[helper], "多用" + COLOURS[helper]));
            list.add(entry("忌", "少放" + THINGS[avoid], "少用" + COLOURS[avoid]));
            jinNang.add("list", list);
            dec.add("jinNang", jinNang);

            JsonObject chuiWang = new JsonObject();
            chuiWang.addProperty("tag", lucky ? ELEMENTS[helper] + "生" + ELEMENTS[element] + "，催旺" + STARS[star]
                    : ELEMENTS[element] + "生" + ELEMENTS[helper] + "，化解" + STARS[star]);
            JsonArray desc = new JsonArray();
            desc.add("在此方位摆放" + THINGS[helper]);
            desc.add("此方位宜用" + COLOURS[helper]);
            chuiWang.add("desc", desc);
            dec.add("chuiWang", chuiWang);
        }
        JsonObject info = new JsonObject();
        info.add("dec", dec);
        JsonObject data = new JsonObject();
        data.add("info", info);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body.toString();
    }

    private static final String[] DIRECTIONS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
    private static final String[] STAR_MEANINGS = {"财运、升迁、活力", "健康、贵人、平安", "婚姻、长寿、人缘", "安稳、守成、静心",
            "官非、病痛、损耗", "婚变、是非、桃花劫", "口舌、小人、防盗", "破财、疾病、防灾"};
    /** Room key, its name, and whether it belongs on a lucky star (false: it presses down an unlucky one). */
    private static final String[] ROOMS = {"gatebean", "balconybean", "washroombean", "bedroombean", "restaurantbean", "studybean", "kitchenbean", "saloonbean"};
    private static final String[] ROOM_NAMES = {"大门", "阳台", "厕所", "卧室", "餐厅", "书房", "灶位", "大厅"};
    private static final boolean[] ROOM_WANTS_LUCK = {true, true, false, true, true, true, false, true};

    private static String baZhaiDetail(StandInServer.Request request) {
        int house = indexOf(DIRECTIONS, request.param("house", "").toLowerCase());
        int direction = indexOf(DIRECTIONS, request.param("direction", "").toLowerCase());
        JsonObject body = new JsonObject();
        if (house < 0 || direction < 0) {
            return body.toString();
        }
        int sitting = (house + 4) % 8;
        int star = starOf(sitting, direction);
        boolean lucky = star < 4;

        JsonObject changJing = new JsonObject();
        for (int i = 0; i < ROOMS.length; i++) {
            String dec;
            if (ROOM_WANTS_LUCK[i] == lucky) {
                dec = lucky ? "宜：" + ROOM_NAMES[i] + "设在" + STARS[star] + "吉方"
                        : "宜：" + ROOM_NAMES[i] + "设在" + STARS[star] + "凶方以压凶";
            } else {
                dec = lucky ? "忌：" + ROOM_NAMES[i] + "占" + STARS[star] + "吉方"
                        : "忌：" + ROOM_NAMES[i] + "设在" + STARS[star] + "凶方";
            }
            JsonArray decList = new JsonArray();
            decList.add(dec);
            JsonObject fenXi = new JsonObject();
            fenXi.add("decList", decList);
            JsonArray fenXiList = new JsonArray();
            fenXiList.add(fenXi);
            JsonObject gongWei = new JsonObject();
            gongWei.addProperty("yiyi", "意义：" + STAR_MEANINGS[star]);
            JsonObject room = new JsonObject();
            room.add("gongWeiFenXiBean", gongWei);
            room.add("changJingFenXiBeanList", fenXiList);
            changJing.add(ROOMS[i], room);
        }
        JsonArray fangWei = new JsonArray();
        for (int d = 0; d < DIRECTIONS.length; d++) {
            JsonObject item = new JsonObject();
            item.addProperty("fangWei", DIRECTIONS[d]);
            item.addProperty("payservice", starOf(sitting, d) < 4 ? "fangwei_cuiwang" : "fangwei_huajie");
            fangWei.add(item);
        }
        body.add("changJingBean", changJing);
        body.add("fangWei", fangWei);
        return body.toString();
    }

    /** The star (index into STARS) of direction d in the house that sits in direction sitting. */
    private static int starOf(int sitting, int d) {
        return StandInRules.baZhaiStar(sitting, d);
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject entry(String title, String... content) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        JsonArray lines = new JsonArray();
        for (String line : content) {
            lines.add(line);
        }
        item.add("content", lines);
        return item;
    }
}
