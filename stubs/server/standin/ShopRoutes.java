/*
 * Stand-in for the back ends of the shop area: the lamp service (/mingdeng/lamp/...), the sacred-item
 * shop (/cangbaoge/...), the launch images (/launch/data) and the app's own event-log upload (the log
 * host's root). The lamp hall offers
 * each lamp kind for 3, 30, 90 and 365 days, priced from its daily price; the shop's catalog is made
 * from its goods kinds, one goods per kind and pay point per duration; the pay stand-in prices a lamp or
 * goods pay point from here (payPointFen). A user's lamps are those of their lamp orders that the pay
 * stand-in holds as paid, each burning from its payment for its days; a physical-goods order gets an
 * unpaid order, kept by the pay stand-in, and its checkout URL.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShopRoutes {

    /** Lamp kinds: id, name, meaning, price per day in fen. */
    private static final String[][] LAMPS = {
            {"pingan", "平安灯", "祈求出入平安", "30"},
            {"caiyuan", "财源灯", "祈求财源广进", "50"},
            {"jiankang", "健康灯", "祈求身体康健", "40"},
            {"xueye", "学业灯", "祈求学业有成", "35"},
    };
    private static final int[] LAMP_DAYS = {3, 30, 90, 365};

    /** Goods kinds of the shop: type, type name, goods name, effect. */
    private static final String[][] GOODS = {
            {"fu", "灵符", "平安符", "护佑平安"},
            {"zhu", "法器", "五帝钱", "化煞招财"},
            {"xiang", "供品", "净心香", "静心安神"},
    };
    private static final int[] GOODS_DAYS = {30, 90, 365};
    private static final int CATALOG_VERSION = 1;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/mingdeng/lamp/list", ShopRoutes::lampList);
        routes.put("/mingdeng/lamp/mine", ShopRoutes::myLamps);
        routes.put("/mingdeng/lamp/info", ShopRoutes::myLamps);
        routes.put("/cangbaoge/goods/types", ShopRoutes::goodsTypes);
        routes.put("/cangbaoge/goods/list", ShopRoutes::goodsList);
        routes.put("/cangbaoge/user/goods", ShopRoutes::userGoods);
        routes.put("/cangbaoge/shop/goods", ShopRoutes::shopGoods);
        routes.put("/cangbaoge/shop/order", ShopRoutes::shopOrder);
        routes.put("/launch/data", ShopRoutes::launchData);
        routes.put("/", ShopRoutes::logUpload);
    }

    private static String price(long fen) {
        return String.format(java.util.Locale.US, "%d.%02d", fen / 100, fen % 100);
    }

    /**
     * The price in fen of a lamp ("md_<kind>_<days>") or goods ("cbg_<kind>_<days>") pay point of the
     * catalog, or -1 when the id is none of them.
     */
    static long payPointFen(String productId) {
        for (String[] lamp : LAMPS) {
            for (int days : LAMP_DAYS) {
                if (productId.equals("md_" + lamp[0] + "_" + days)) return Long.parseLong(lamp[3]) * days;
            }
        }
        for (int i = 0; i < GOODS.length; i++) {
            for (int days : GOODS_DAYS) {
                if (productId.equals("cbg_" + GOODS[i][0] + "_" + days)) return goodsFen(i, days);
            }
        }
        return -1;
    }

    private static long goodsFen(int index, int days) {
        return days * 100L * (index + 1);
    }

    private static String lampList(StandInServer.Request request) {
        JsonArray data = new JsonArray();
        for (String[] lamp : LAMPS) {
            for (int days : LAMP_DAYS) {
                JsonObject item = new JsonObject();
                item.addProperty("id", lamp[0] + "_" + days);
                item.addProperty("name", lamp[1] + " " + days + "天");
                item.addProperty("desc", lamp[2]);
                item.addProperty("product_id", "md_" + lamp[0] + "_" + days);
                item.addProperty("price", price(Long.parseLong(lamp[3]) * days));
                item.addProperty("duration", days * 24L * 60 * 60);
                data.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", data);
        return answer.toString();
    }

    /**
     * The lamps of the user (user_id) lit by paying: one per lamp product of each of their paid
     * "mingdeng" orders, oldest first, until its payment time plus the lamp's days.
     */
    private static String myLamps(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        JsonArray data = new JsonArray();
        for (JsonObject order : userId.isEmpty() ? java.util.List.<JsonObject>of() : PayRoutes.ordersOf(userId, "mingdeng")) {
            if (!order.get("pay").getAsBoolean()) continue;
            for (com.google.gson.JsonElement product : order.getAsJsonObject("products").getAsJsonArray("list")) {
                String productId = product.getAsJsonObject().get("id").getAsString();
                for (String[] lamp : LAMPS) {
                    for (int days : LAMP_DAYS) {
                        if (!productId.equals("md_" + lamp[0] + "_" + days)) continue;
                        JsonObject item = new JsonObject();
                        item.addProperty("list_id", order.get("orderId").getAsString());
                        item.addProperty("name", lamp[1]);
                        item.addProperty("expire_time", order.get("paidAt").getAsLong() + days * 24L * 60 * 60);
                        data.add(item);
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", data);
        return answer.toString();
    }

    /** The shop answers its data bare (no "code"); a "code" marks an error. */
    private static String goodsTypes(StandInServer.Request request) {
        JsonArray list = new JsonArray();
        for (String[] goods : GOODS) {
            JsonObject type = new JsonObject();
            type.addProperty("goods_type", goods[0]);
            type.addProperty("goods_type_name", goods[1]);
            list.add(type);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("data_version", CATALOG_VERSION);
        answer.add("goods_type_list", list);
        return answer.toString();
    }

    private static JsonObject goods(int index) {
        String[] kind = GOODS[index];
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", index + 1);
        item.addProperty("goods_shop_id", 100 + index + 1);
        item.addProperty("goods_name", kind[2]);
        item.addProperty("goods_type", kind[0]);
        item.addProperty("goods_type_name", kind[1]);
        item.addProperty("goods_effect", kind[3]);
        item.addProperty("goods_effect_tag", kind[3]);
        item.addProperty("goods_legend", kind[2] + "：" + kind[3]);
        item.addProperty("goods_wish_type", "normal");
        item.add("goods_popup_pic", new JsonArray());
        item.addProperty("goods_expire_day", GOODS_DAYS[0]);
        JsonArray points = new JsonArray();
        for (int days : GOODS_DAYS) {
            JsonObject point = new JsonObject();
            point.addProperty("pay_point_id", "cbg_" + kind[0] + "_" + days);
            point.addProperty("price", price(goodsFen(index, days)));
            point.addProperty("expire_day", days);
            points.add(point);
        }
        item.add("goods_pay_point", points);
        item.addProperty("goods_status", "normal");
        item.addProperty("goods_market_tag", "");
        return item;
    }

    private static String goodsList(StandInServer.Request request) {
        String type = request.param("goods_type", "");
        JsonArray list = new JsonArray();
        for (int i = 0; i < GOODS.length; i++) {
            if (type.isEmpty() || type.equals(GOODS[i][0])) {
                list.add(goods(i));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("data_version", CATALOG_VERSION);
        answer.add("goods_list", list);
        return answer.toString();
    }

    /** Goods are owned by paying, and nothing is paid here. */
    private static String userGoods(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("data_version", CATALOG_VERSION);
        answer.add("user_goods", new JsonArray());
        return answer.toString();
    }

    private static int goodsIndexByShopId(String shopId) {
        for (int i = 0; i < GOODS.length; i++) {
            if (String.valueOf(100 + i + 1).equals(shopId)) {
                return i;
            }
        }
        return -1;
    }

    private static String shopGoods(StandInServer.Request request) {
        int index = goodsIndexByShopId(request.param("shop_goods_id", ""));
        if (index < 0) {
            return "{\"code\":404,\"msg\":\"no such goods\"}";
        }
        JsonObject goods = goods(index);
        JsonObject data = new JsonObject();
        data.addProperty("shop_goods_id", goods.get("goods_shop_id").getAsInt());
        data.addProperty("name", goods.get("goods_name").getAsString());
        data.addProperty("price", 68 * (index + 1));
        data.addProperty("stock", 99);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** An order for a physical goods: unpaid and kept by the pay stand-in, with the checkout URL to pay it. */
    private static String shopOrder(StandInServer.Request request) {
        int index = goodsIndexByShopId(request.param("shop_goods_id", ""));
        String consignee = request.param("consignee", "");
        String phone = request.param("phone", "");
        if (index < 0 || consignee.isEmpty() || phone.isEmpty()) {
            return "{\"code\":400,\"msg\":\"missing goods, consignee or phone\"}";
        }
        int count = Math.max(1, Integer.parseInt(request.param("buy_number", "1")));
        long fen = 6800L * (index + 1) * count;
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(100 + index + 1));
        JsonObject params = new JsonObject();
        for (String key : new String[]{"consignee", "phone", "buy_number", "province", "city", "district", "address"}) {
            params.addProperty(key, request.param(key, ""));
        }
        item.addProperty("params", params.toString());
        items.add(item);
        String orderId = PayRoutes.newOrder(PayRoutes.userOf(request), "cangbaoge_shiwu", GOODS[index][2] + " x" + count,
                fen / 100f, items).get("orderId").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.addProperty("amount", price(fen));
        data.addProperty("pay_status", "unpaid");
        data.addProperty("url", "https://shop.mall.example/pay?order_id=" + orderId);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** Launch images and pop-up ads: no ads are booked, so each type's list is empty. */
    private static String launchData(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("guide_type", request.param("guide_type", "1"));
        answer.add("data", new JsonArray());
        return answer.toString();
    }

    /** The event-log host posts its (encrypted) batch to the root; other hosts are not served here. */
    private static String logUpload(StandInServer.Request request) {
        if (request.host == null || !request.host.contains("log-service") || !"POST".equals(request.method)) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", request.body.isEmpty() ? "empty" : "ok");
        answer.addProperty("received", request.body.length());
        return answer.toString();
    }
}
