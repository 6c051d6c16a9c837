/*
 * Stand-in for the back end's 锦囊 detail of the live-view (实景) compass (GET /shijing, by name: one of the
 * eight 八宅 stars such as 延年). The answer is worked out from the star's five element and whether it is
 * lucky: a lucky star is strengthened by the element that produces it, an unlucky one is drained by the
 * element it produces; what to avoid is the element that overcomes a lucky star, or an unlucky star's own
 * element. An unknown name gets an empty detail.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShiJingRoutes {

    private static final String[] STARS = {"生气", "天医", "延年", "伏位", "绝命", "五鬼", "六煞", "祸害"};
    /** Element of each star (index into ELEMENTS), in STARS order. */
    private static final int[] STAR_ELEMENT = {0, 2, 3, 0, 3, 1, 4, 2};
    /** The production cycle: each element produces the next one. */
    private static final String[] ELEMENTS = {"木", "火", "土", "金", "水"};
    private static final String[] COLOURS = {"绿色", "红色", "黄色", "白色或金色", "黑色或蓝色"};
    private static final String[] THINGS = {"绿植、木质摆件", "灯具、红色饰物", "陶瓷、石头摆件", "铜器、金属摆件", "鱼缸、水景摆件"};

    private ShiJingRoutes() {
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/shijing", ShiJingRoutes::detail);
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
