/*
 * Stand-in for the pay back end, as PayRequest (and the VIP and rights managers) call it: pay
 * points and their prices, pay channels, coupons, orders (made unpaid; a payment app that could
 * mark them paid does not exist here), the pay data of a channel, the order status checks of
 * Google Play and PayPal, e-invoices, a user's order list and order binding, and the VIP state.
 * Everything is computed from the request and kept in memory. A point is priced from what it
 * sells: a shop or lamp pay point from the shop's catalog (the item and its days), any other
 * platform point by a fixed rule on its id (the back end's catalog isn't available); the amount a
 * client sends is not taken. Orders of the other stand-ins (a consult service, a physical goods)
 * come priced from their own lists. The stand-in issues no coupon of its own (a test may issue one
 * with issueCoupon); a VIP or right only shows once an order for it is paid. Only a test may mark
 * an order paid, through markPaid. The other stand-ins keep their orders here too (newOrder).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PayRoutes {

    /** Channel marks the pay back end offers, by channel id. */
    private static final String[][] CHANNELS = {
            {"1", "wechat_app", "微信支付"},
            {"2", "alipay_app", "支付宝"},
            {"3", "wechat_h5", "微信H5支付"},
            {"4", "alipay_wap", "支付宝网页支付"},
            {"5", "google_iap", "Google Play"},
            {"6", "paypal_app", "PayPal"},
            {"7", "chinatrust", "中国信托"},
            {"8", "LinePay", "LINE Pay"},
    };

    /** orderId -> order, in creation order. */
    private static final Map<String, JsonObject> ORDERS = new LinkedHashMap<>();
    /** Legacy order server: orderId -> order, in creation order. */
    private static final Map<String, JsonObject> LEGACY_ORDERS = new LinkedHashMap<>();
    /** Coupons issued, by id: the user, the rule (template) and whether it was used. */
    private static final Map<String, JsonObject> COUPONS = new LinkedHashMap<>();
    private static int nextOrder = 1;

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/pay/", PayRoutes::handle);
        routes.put("/orders", PayRoutes::handle);
        routes.put("/vip/user/", PayRoutes::handle);
        routes.put("/rights", PayRoutes::handle);
        routes.put("/legacy/order", PayRoutes::legacy);
        routes.put("/order_app/user/paid_status", PayRoutes::paidStatus);
    }

    /** Marks an order paid, as a payment app would; for tests only. */
    public static synchronized void markPaid(String orderId) {
        JsonObject order = ORDERS.containsKey(orderId) ? ORDERS.get(orderId) : LEGACY_ORDERS.get(orderId);
        if (order != null) {
            order.addProperty("pay", true);
            order.addProperty("paidAt", System.currentTimeMillis() / 1000);
        }
    }

    /** Whether an order (of any stand-in) is held as paid. */
    public static synchronized boolean isPaid(String orderId) {
        JsonObject order = ORDERS.containsKey(orderId) ? ORDERS.get(orderId) : LEGACY_ORDERS.get(orderId);
        return order != null && order.get("pay").getAsBoolean();
    }

    /** Issues a coupon of a rule (template) to a user, as a campaign would; for tests only. Returns its id. */
    public static synchronized String issueCoupon(String userId, String rule) {
        String id = String.format(Locale.US, "CP%06d", COUPONS.size() + 1);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", id);
        coupon.addProperty("code", id);
        coupon.addProperty("name", "券 " + rule);
        coupon.addProperty("type", "goods");
        coupon.addProperty("userId", userId);
        coupon.addProperty("rule", rule);
        coupon.addProperty("used", false);
        COUPONS.put(id, coupon);
        return id;
    }

    /** Spends a coupon the stand-in issued to this user; false when it wasn't issued to them or is used. */
    static synchronized boolean useCoupon(String userId, String couponId) {
        JsonObject coupon = COUPONS.get(couponId);
        if (coupon == null || !coupon.get("userId").getAsString().equals(userId) || coupon.get("used").getAsBoolean()) {
            return false;
        }
        coupon.addProperty("used", true);
        return true;
    }

    /** A user's orders of a module (every module when it is empty), oldest first. */
    static synchronized List<JsonObject> ordersOf(String userId, String module) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : ORDERS.values()) {
            if (userId.equals(order.get("userId").getAsString())
                    && (module.isEmpty() || module.equals(order.getAsJsonObject("payModule").get("name").getAsString()))) {
                list.add(order);
            }
        }
        return list;
    }

    /**
     * The user a request is made for: the signed-in user of its access token (the header the app's
     * HTTP client carries after login, or the param), else its user_id / userId param.
     */
    static String userOf(StandInServer.Request request) {
        String byToken = AccountRoutes.userIdOf(request.header("access_token", request.param("access_token", "")));
        return !byToken.isEmpty() ? byToken : request.param("user_id", request.param("userId", ""));
    }

    /**
     * Spends one paid order of a user and module on what it was bought for (a charm operation): the
     * oldest paid order not yet spent. False, spending nothing, when there is none.
     */
    static synchronized boolean spendPaidOrder(String userId, String module) {
        for (JsonObject order : ordersOf(userId, module)) {
            if (order.get("pay").getAsBoolean() && !order.has("spent")) {
                order.addProperty("spent", true);
                return true;
            }
        }
        return false;
    }

    /** Forgets every order and coupon; for tests. */
    public static synchronized void reset() {
        ORDERS.clear();
        LEGACY_ORDERS.clear();
        COUPONS.clear();
    }

    private static synchronized String handle(StandInServer.Request request) {
        switch (request.path) {
            case "/pay/introducer":
                return ok().toString();
            case "/pay/channels":
                return channels(request);
            case "/pay/point":
                return point(request).toString();
            case "/pay/coupons":
            case "/pay/coupons/usable":
                return coupons(request);
            case "/pay/order/create":
                return createOrder(request).toString();
            case "/pay/order":
                return orderAnswer(request.param("order_id", ""));
            case "/pay/order/adjust":
                return adjust(request);
            case "/pay/charge":
                return charge(request);
            case "/pay/order/report":
            case "/pay/google/upload":
                return ok().toString();
            case "/pay/google/payment":
                return googlePayment(request);
            case "/pay/google/check":
            case "/pay/google/check_subscribe":
                return googleCheck(request);
            case "/pay/paypal/order":
                return payPalOrder(request);
            case "/pay/paypal/verify": {
                JsonObject order = ORDERS.get(request.param("order_id", ""));
                JsonObject body = ok();
                body.addProperty("paid", order != null && order.get("pay").getAsBoolean());
                return body.toString();
            }
            case "/pay/invoice/check":
                return invoiceCheck(request);
            case "/pay/invoice":
                return invoice(request);
            case "/pay/config": {
                JsonObject body = ok();
                body.addProperty("name", request.param("name", ""));
                return body.toString();
            }
            case "/orders":
                return userOrders(request);
            case "/orders/bind": {
                JsonObject body = ok();
                body.addProperty("success", !request.param("code", "").isEmpty());
                return body.toString();
            }
            case "/vip/user/new/find/v2":
                return vipState(request);
            case "/rights":
                return rights(request);
            default:
                return null;
        }
    }

    private static String channels(StandInServer.Request request) {
        JsonArray list = new JsonArray();
        for (String[] channel : CHANNELS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", channel[0]);
            item.addProperty("mark", channel[1]);
            item.addProperty("name", channel[2]);
            list.add(item);
        }
        return list(list).toString();
    }

    /** The first product id of a products JSON list, or the point id given alone. */
    private static String productId(StandInServer.Request request) {
        String pointId = request.param("point_id", "");
        if (!pointId.isEmpty()) return pointId;
        JsonArray products = products(request.param("products", "[]"));
        if (products.size() > 0 && products.get(0).isJsonObject() && products.get(0).getAsJsonObject().has("id")) {
            return products.get(0).getAsJsonObject().get("id").getAsString();
        }
        return "";
    }

    private static JsonArray products(String text) {
        try {
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    /**
     * A product's list price, from what it sells: a shop or lamp pay point from the shop's catalog
     * (the item and its days); a platform pay point (no catalog here) is 9.9 plus
     * 10 for each unit of its id's last digit. The original price is the list price (the checkout
     * shows it unless the point is a price adjustment); a VIP price type takes 20 % off.
     */
    private static float listPrice(String productId) {
        long fen = ShopRoutes.payPointFen(productId);
        if (fen >= 0) return fen / 100f;
        int digit = 0;
        for (int i = productId.length() - 1; i >= 0; i--) {
            if (Character.isDigit(productId.charAt(i))) {
                digit = productId.charAt(i) - '0';
                break;
            }
        }
        return Math.round((9.9f + digit * 10f) * 100) / 100f;
    }

    /**
     * The list price of what a point sells: the point id given alone, or the products it lists,
     * summed as an order of them is.
     */
    private static float pointPrice(StandInServer.Request request, String id) {
        JsonArray products = products(request.param("products", "[]"));
        return !request.param("point_id", "").isEmpty() || products.size() == 0 ? listPrice(id) : productsPrice(products);
    }

    /** Products ({id, ...}) priced together: the sum of their list prices. */
    private static float productsPrice(JsonArray products) {
        float amount = 0;
        for (JsonElement element : products) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("id")) continue;
            amount += listPrice(element.getAsJsonObject().get("id").getAsString());
        }
        return Math.round(amount * 100) / 100f;
    }

    private static JsonObject point(StandInServer.Request request) {
        String id = productId(request);
        float origin = pointPrice(request, id);
        float amount = origin;
        if ("vip".equals(request.param("price_type", ""))) {
            amount = Math.round(amount * 80) / 100f;
        }
        JsonObject point = ok();
        point.addProperty("id", id);
        point.addProperty("name", "商品 " + id);
        point.addProperty("amount", amount);
        point.addProperty("originAmount", origin);
        point.addProperty("currency", "CNY");
        JsonArray iap = new JsonArray();
        JsonObject google = new JsonObject();
        google.addProperty("type", "google");
        google.addProperty("iap", "iap_" + id);
        iap.add(google);
        point.add("iapList", iap);
        JsonObject iapPay = new JsonObject();
        iapPay.addProperty("amount", amount);
        iapPay.addProperty("currency", "USD");
        point.add("iapPayBean", iapPay);
        return point;
    }

    private static JsonObject createOrder(StandInServer.Request request) {
        JsonArray products = products(request.param("products", "[]"));
        String firstId = productId(request);
        JsonArray items = new JsonArray();
        for (JsonElement element : products) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("id")) continue;
            JsonObject product = element.getAsJsonObject();
            String id = product.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("params", product.has("parameters") ? product.get("parameters").toString() : "{}");
            items.add(item);
        }
        JsonObject order = newOrder(request.param("user_id", ""), request.param("module", ""),
                request.param("subject", "商品 " + firstId), productsPrice(products), items);
        order.addProperty("recordId", request.param("record_id", ""));
        order.addProperty("record", request.param("record", ""));
        order.addProperty("appId", request.param("app_id", ""));
        return order;
    }

    /**
     * The items ({id, params}) of the paid orders made for one record: those of an order for the record's id, and a
     * 宅主 item (103580034) whose housetype_record_id is that id. An order that carries its record (as a 宅主 order
     * does) counts only when that record is the same person (name and birthday): a 宅主分析 record and a 我的报告
     * record are numbered apart and may carry the same number. An unpaid order gives nothing.
     */
    static synchronized List<JsonObject> paidItemsFor(String recordId, String name, String birthday) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : ORDERS.values()) {
            if (recordId.isEmpty() || !order.get("pay").getAsBoolean() || !order.has("record")) continue;
            JsonElement record = JsonParser.parseString(order.get("record").getAsString());
            if (record.isJsonObject() && !(name.equals(MelteRioChatSocket.str(record.getAsJsonObject(), "name"))
                    && birthday.equals(MelteRioChatSocket.str(record.getAsJsonObject(), "birthday")))) continue;
            boolean ofRecord = recordId.equals(order.get("recordId").getAsString());
            for (JsonElement element : order.getAsJsonObject("products").getAsJsonArray("list")) {
                JsonObject item = element.getAsJsonObject();
                JsonElement params = JsonParser.parseString(item.get("params").getAsString());
                boolean ofHouse = "103580034".equals(item.get("id").getAsString()) && params.isJsonObject()
                        && recordId.equals(MelteRioChatSocket.str(params.getAsJsonObject(), "housetype_record_id"));
                if (ofRecord || ofHouse) items.add(item);
            }
        }
        return items;
    }

    /**
     * Makes and keeps an unpaid order of a user for the given items ({id, params}) at the given
     * amount; the other stand-ins order through this, so every order is kept in one place.
     */
    static synchronized JsonObject newOrder(String userId, String moduleName, String subject, float amount, JsonArray items) {
        String orderId = String.format(Locale.US, "SO%08d", nextOrder++);
        JsonObject productsBean = new JsonObject();
        productsBean.add("list", items);
        JsonObject module = new JsonObject();
        module.addProperty("name", moduleName);
        module.addProperty("title", moduleName);
        JsonObject payUrls = new JsonObject();
        payUrls.addProperty("paypal_app", "https://pay-web.example/paypal?order_id=" + orderId);
        payUrls.addProperty("chinatrust", "https://pay-web.example/chinatrust?order_id=" + orderId);

        JsonObject order = ok();
        order.addProperty("orderId", orderId);
        order.addProperty("subject", subject);
        order.addProperty("amount", amount);
        order.addProperty("originalAmount", amount);
        order.addProperty("currency", "CNY");
        order.addProperty("pay", false);
        order.addProperty("recordId", "");
        order.addProperty("userId", userId);
        order.addProperty("appId", "");
        order.add("payModule", module);
        order.add("products", productsBean);
        order.add("payUrls", payUrls);
        ORDERS.put(orderId, order);
        return order;
    }

    private static String orderAnswer(String orderId) {
        JsonObject order = ORDERS.get(orderId);
        return order == null ? null : order.toString();
    }

    /** A coupon issued here is a goods coupon (spent on a goods order), so no code changes an order's price. */
    private static String adjust(StandInServer.Request request) {
        JsonObject order = ORDERS.get(request.param("order_id", ""));
        if (order == null) return null;
        JsonObject data = new JsonObject();
        data.addProperty("result", false);
        data.addProperty("adjustAmount", 0);
        data.add("orderInfo", order);
        JsonObject body = ok();
        body.add("data", data);
        return body.toString();
    }

    /** A user's unused coupons (status "effected"), of one rule when it is given. */
    private static String coupons(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        String rule = request.param("rule", "");
        JsonArray list = new JsonArray();
        for (JsonObject coupon : COUPONS.values()) {
            if (userId.equals(coupon.get("userId").getAsString()) && !coupon.get("used").getAsBoolean()
                    && (rule.isEmpty() || rule.equals(coupon.get("rule").getAsString()))) {
                list.add(coupon);
            }
        }
        return list(list).toString();
    }

    private static String markOf(String channelId) {
        for (String[] channel : CHANNELS) {
            if (channel[0].equals(channelId)) return channel[1];
        }
        return "";
    }

    /** What a channel's app or page needs to pay the order. */
    private static String charge(StandInServer.Request request) {
        String orderId = request.param("order_id", "");
        JsonObject order = ORDERS.get(orderId);
        if (order == null) return null;
        String mark = markOf(request.param("channel_id", ""));
        JsonObject body = ok();
        JsonObject parameters = new JsonObject();
        switch (mark) {
            case "wechat_app":
                parameters.addProperty("appid", "wx" + request.param("app_id", ""));
                parameters.addProperty("partnerid", "stand-in");
                parameters.addProperty("prepayid", "prepay_" + orderId);
                parameters.addProperty("noncestr", Integer.toHexString(orderId.hashCode()));
                parameters.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                parameters.addProperty("package", "Sign=WXPay");
                parameters.addProperty("sign", Integer.toHexString((orderId + mark).hashCode()));
                body.add("parameters", parameters);
                break;
            case "alipay_app":
                parameters.addProperty("string", "out_trade_no=" + orderId + "&total_amount=" + order.get("amount").getAsString());
                body.add("parameters", parameters);
                break;
            case "wechat_h5":
            case "alipay_wap":
                body.addProperty("charge_url", "https://pay-web.example/" + mark + "?order_id=" + orderId);
                break;
            case "LinePay": {
                JsonObject paymentUrl = new JsonObject();
                paymentUrl.addProperty("app", "line://pay/payment/" + orderId);
                paymentUrl.addProperty("web", "https://pay-web.example/linepay?order_id=" + orderId);
                JsonObject info = new JsonObject();
                info.add("paymentUrl", paymentUrl);
                parameters.add("info", info);
                body.add("parameters", parameters);
                break;
            }
            default:
                return answer(400, "channel cannot pay in app: " + mark);
        }
        return body.toString();
    }

    private static String googlePayment(StandInServer.Request request) {
        String orderId = request.param("order_id", "");
        JsonObject order = ORDERS.get(orderId);
        if (order == null) return null;
        String productId = "";
        JsonArray items = order.getAsJsonObject("products").getAsJsonArray("list");
        if (items.size() > 0) productId = items.get(0).getAsJsonObject().get("id").getAsString();
        JsonObject body = ok();
        body.addProperty("payment_id", "pm_" + orderId);
        body.addProperty("iap_product", "iap_" + productId);
        return body.toString();
    }

    private static String googleCheck(StandInServer.Request request) {
        JsonObject order = ORDERS.get(request.param("order_id", ""));
        JsonObject body = ok();
        body.addProperty("result", order != null && order.get("pay").getAsBoolean() ? "success" : "fail");
        return body.toString();
    }

    private static String payPalOrder(StandInServer.Request request) {
        JsonObject order = createOrder(request);
        String orderId = order.get("orderId").getAsString();
        JsonObject body = ok();
        body.addProperty("v3OrderId", orderId);
        body.addProperty("payPalOrderId", "PP-" + orderId);
        body.addProperty("channelId", request.param("channel_id", ""));
        body.addProperty("url", "https://pay-web.example/paypal?order_id=" + orderId);
        return body.toString();
    }

    private static String invoiceCheck(StandInServer.Request request) {
        JsonObject order = ORDERS.get(request.param("order_no", ""));
        boolean need = order != null && order.get("pay").getAsBoolean() && !order.has("invoiceNo");
        JsonObject body = ok();
        body.addProperty("need_invoice", need);
        if (!need) body.addProperty("msg", order == null ? "order not found" : "no invoice needed");
        return body.toString();
    }

    private static String invoice(StandInServer.Request request) {
        String orderNo = request.param("order_no", "");
        JsonObject order = ORDERS.get(orderNo);
        if (order == null || !order.get("pay").getAsBoolean()) {
            return answer(400, "order not paid");
        }
        String invoiceNo = "INV" + orderNo;
        order.addProperty("invoiceNo", invoiceNo);
        JsonObject body = ok();
        body.addProperty("invoice_no", invoiceNo);
        return body.toString();
    }

    /**
     * A user's orders, newest first, filtered by status ("paid") and by module: the query names the
     * modules asked for, comma-separated ("tools,vip,fslp_ingots,web_order"); one page at a time.
     */
    private static String userOrders(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        String status = request.param("status", "");
        String query = request.param("query", "");
        List<String> modules = java.util.Arrays.asList(query.split(","));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject order : ORDERS.values()) {
            if (!userId.equals(order.get("userId").getAsString())) continue;
            if (status.contains("paid") && !order.get("pay").getAsBoolean()) continue;
            String module = order.getAsJsonObject("payModule").get("name").getAsString();
            if (!query.isEmpty() && !modules.contains(module)) continue;
            matching.add(0, order);
        }
        int size = Math.max(1, Integer.parseInt(request.param("size", "20")));
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            list.add(matching.get(i));
        }
        return list(list).toString();
    }

    /**
     * The VIP memberships of a user: one per paid order of the VIP module, running from its
     * payment for its product's "_duration" seconds (30 days when none is given), under the sign
     * of the VIP kind its product sells. Without a paid VIP order the list is empty.
     */
    private static String vipState(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        JsonArray data = new JsonArray();
        for (JsonObject order : ORDERS.values()) {
            if (!userId.equals(order.get("userId").getAsString()) || !order.get("pay").getAsBoolean()
                    || !"vip".equals(order.getAsJsonObject("payModule").get("name").getAsString())) {
                continue;
            }
            long paidAt = order.get("paidAt").getAsLong();
            for (JsonElement element : order.getAsJsonObject("products").getAsJsonArray("list")) {
                JsonObject product = element.getAsJsonObject();
                String id = product.get("id").getAsString();
                long duration = 30L * 24 * 60 * 60;
                JsonElement params = JsonParser.parseString(product.get("params").getAsString());
                if (params.isJsonObject() && params.getAsJsonObject().has("_duration")) {
                    duration = params.getAsJsonObject().get("_duration").getAsLong();
                }
                JsonObject vip = new JsonObject();
                vip.addProperty("user_id", userId);
                vip.addProperty("group_id", id);
                vip.addProperty("start_timestamp", paidAt);
                vip.addProperty("end_timestamp", paidAt + duration);
                vip.addProperty("date", "");
                vip.addProperty("sign", vipSign(id));
                vip.addProperty("vip_name", "VIP " + id);
                vip.addProperty("vip_activate_type", "pay");
                data.add(vip);
            }
        }
        JsonObject body = ok();
        body.add("data", data);
        return body.toString();
    }

    /**
     * The VIP kind a product sells, by the signs the app checks (UserVipInfoBean): the platform VIP
     * under the sign the app's config gives it (XLCompassAppConfig.wanZongSign).
     */
    private static String vipSign(String productId) {
        switch (productId) {
            case "103580070":
            case "103580071":
                return "android_xunlongluopan";
            case "103580074":
            case "103580075":
            case "103580077":
                return "android_tongyibazi";
            case "103580079":
            case "103580080":
            case "103580081":
                return "android_ziweidoushu_v2";
            default:
                return "wanzong";
        }
    }

    /**
     * The service (right) each product grants, as the back end's catalog knows it: the title of the
     * app's settlement that sells the point (103580030 is the low-price settlement of the tools, the
     * jiajv settlement sells its title as its point); a product with a subscription runs out after
     * its "_duration".
     */
    private static String serviceOf(String productId) {
        switch (productId) {
            case "103580007": return "huangli_zeri";
            case "103580016":
            case "103580073":
            case "103580025":
            case "103580035":
            case "103580072": return "wanzong_luopan";
            case "103580018": return "first_course";
            case "103580020": return "caiweiluopan";
            case "103580022": return "intelligent_disk_reading";
            case "103580024": return "fitlayout";
            case "103580026": return "luopan_tip";
            case "103580030": return "xl_low_price_pay";
            case "103580034": return "fxlp_zhaizhu_analysis";
            case "103580085": return "luopan_quanyi_chuji";
            case "103580086": return "luopan_quanyi_zhongji";
            case "103580087": return "luopan_quanyi_gaoji";
            case "103580089": return "luopan_quanyi_shiyong";
            case "fxlp_jiajv_analysis": return "fxlp_jiajv_analysis";
            default: return "product_" + productId;
        }
    }

    /**
     * A user's rights: one "user" record whose services are what the user's paid orders bought
     * (a product sold with "_duration" is a subscription that expires). No paid order, no record.
     */
    private static String rights(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        JsonArray services = new JsonArray();
        for (JsonObject order : ORDERS.values()) {
            if (!userId.equals(order.get("userId").getAsString()) || !order.get("pay").getAsBoolean()) continue;
            long paidAt = order.get("paidAt").getAsLong();
            for (JsonElement element : order.getAsJsonObject("products").getAsJsonArray("list")) {
                JsonObject product = element.getAsJsonObject();
                JsonElement params = JsonParser.parseString(product.get("params").getAsString());
                JsonObject service = new JsonObject();
                service.addProperty("name", serviceOf(product.get("id").getAsString()));
                if (params.isJsonObject() && params.getAsJsonObject().has("_duration")) {
                    service.addProperty("type", "subscribe");
                    service.addProperty("expiredAt", paidAt + params.getAsJsonObject().get("_duration").getAsLong());
                } else {
                    service.addProperty("type", "permanent");
                }
                services.add(service);
            }
        }
        JsonArray list = new JsonArray();
        if (services.size() > 0) {
            JsonObject servicesBean = new JsonObject();
            servicesBean.add("list", services);
            JsonObject record = new JsonObject();
            record.addProperty("id", "user_" + userId);
            record.addProperty("name", request.param("type", "user"));
            record.add("services", servicesBean);
            list.add(record);
        }
        return list(list).toString();
    }

    /**
     * The legacy order server: requests carry appkey, content (Base64 JSON) and sign (HMAC-SHA256
     * of content keyed with "key:" + appkey, hex); answers are {status, content}. An order is made
     * unpaid with its channel's pay data and kept; a restore gives the service contents of the
     * device's paid orders of that product; a Google Play notice is refused because no Play
     * purchase exists. The order page (plain params, which OrderAsync sends unsigned) lists a user's
     * kept orders of the app key, ten a page.
     */
    private static synchronized String legacy(StandInServer.Request request) throws Exception {
        String appKey = request.param("appkey", "");
        String content = request.param("content", "");
        JsonObject answer = new JsonObject();
        if ("/legacy/order/page".equals(request.path)) {
            String userId = request.param("userid", "");
            String productId = request.param("productid", "");
            if (appKey.isEmpty() || userId.isEmpty()) {
                answer.addProperty("status", 0);
                answer.addProperty("content", "appkey and userid required");
                return answer.toString();
            }
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject order : LEGACY_ORDERS.values()) {
                if (appKey.equals(order.get("appkey").getAsString()) && userId.equals(order.get("username").getAsString())
                        && (productId.isEmpty() || productId.equals(order.get("productid").getAsString()))) {
                    matching.add(0, order);
                }
            }
            int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) {
                list.add(matching.get(i));
            }
            answer.addProperty("status", 1);
            answer.addProperty("content", list.toString());
            return answer.toString();
        }
        if (!legacySign(appKey, content).equals(request.param("sign", ""))) {
            answer.addProperty("status", 0);
            answer.addProperty("content", "sign error");
            return answer.toString();
        }
        JsonObject order = JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(content),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        switch (request.path) {
            case "/legacy/order": {
                String orderId = String.format(Locale.US, "LO%08d", nextOrder++);
                String payId = order.has("pay_id") ? order.get("pay_id").getAsString() : "";
                JsonObject kept = new JsonObject();
                kept.addProperty("order_id", orderId);
                kept.addProperty("appkey", appKey);
                for (String key : new String[]{"productid", "serverid", "username", "devicesn", "servicecontent", "pay_id", "channel"}) {
                    kept.addProperty(key, order.has(key) ? order.get(key).getAsString() : "");
                }
                kept.addProperty("pay", false);
                LEGACY_ORDERS.put(orderId, kept);
                JsonObject result = new JsonObject();
                result.addProperty("order_id", orderId);
                switch (payId) {
                    case "1":
                        result.addProperty("pay_info", "out_trade_no=" + orderId + "&product_id=" + order.get("productid").getAsString());
                        break;
                    case "2": {
                        JsonObject wx = new JsonObject();
                        wx.addProperty("partnerid", "stand-in");
                        wx.addProperty("prepayid", "prepay_" + orderId);
                        wx.addProperty("noncestr", Integer.toHexString(orderId.hashCode()));
                        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                        wx.addProperty("package", "Sign=WXPay");
                        wx.addProperty("sign", Integer.toHexString((orderId + payId).hashCode()));
                        result.addProperty("pay_info", wx.toString());
                        break;
                    }
                    case "3":
                        result.addProperty("pay_info", "tn" + orderId);
                        break;
                    default:
                        result.addProperty("pay_info", "");
                        break;
                }
                answer.addProperty("status", 1);
                answer.addProperty("content", result.toString());
                return answer.toString();
            }
            case "/legacy/order/recover": {
                String deviceSn = order.has("devicesn") ? order.get("devicesn").getAsString() : "";
                String productId = order.has("productid") ? order.get("productid").getAsString() : "";
                JsonArray contents = new JsonArray();
                for (JsonObject kept : LEGACY_ORDERS.values()) {
                    if (kept.get("pay").getAsBoolean() && deviceSn.equals(kept.get("devicesn").getAsString())
                            && productId.equals(kept.get("productid").getAsString())) {
                        JsonObject paid = new JsonObject();
                        paid.addProperty("id", kept.get("order_id").getAsString());
                        paid.addProperty("ordersn", kept.get("order_id").getAsString());
                        paid.addProperty("serverid", kept.get("serverid").getAsString());
                        paid.addProperty("ordertime", kept.get("paidAt").getAsLong());
                        paid.addProperty("servicecontent", kept.get("servicecontent").getAsString());
                        contents.add(paid);
                    }
                }
                JsonObject restored = new JsonObject();
                restored.addProperty("devicesn", deviceSn);
                restored.addProperty("productid", productId);
                restored.add("servicecontents", contents);
                String encoded = java.util.Base64.getEncoder().encodeToString(restored.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                JsonObject body = new JsonObject();
                body.addProperty("content", encoded);
                body.addProperty("sign", legacySign(appKey, encoded));
                answer.addProperty("status", 1);
                answer.addProperty("content", body.toString());
                return answer.toString();
            }
            case "/legacy/order/google":
                answer.addProperty("status", 0);
                answer.addProperty("content", "no such Google Play purchase");
                return answer.toString();
            default:
                return null;
        }
    }

    private static String legacySign(String appKey, String content) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(("key:" + appKey).getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(content.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static JsonObject list(JsonArray list) {
        JsonObject body = ok();
        body.add("list", list);
        return body;
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "Success");
        return body;
    }

    private static String answer(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body.toString();
    }

    /** The order service's paid status of a user (user_id): whether any of their orders is paid. */
    private static synchronized String paidStatus(StandInServer.Request request) {
        String userId = request.param("user_id", "");
        boolean paid = !userId.isEmpty() && ordersOf(userId, "").stream().anyMatch(order -> order.get("pay").getAsBoolean());
        JsonObject data = new JsonObject();
        data.addProperty("is_paid", paid);
        JsonObject body = ok();
        body.add("data", data);
        return body.toString();
    }

    /** The orders of one pay module, newest first; the stand-ins that order through this read theirs here. */
    static synchronized List<JsonObject> ordersOfModule(String module) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : ORDERS.values()) {
            if (module.equals(order.getAsJsonObject("payModule").get("name").getAsString())) {
                list.add(0, order);
            }
        }
        return list;
    }

    private PayRoutes() {
    }
}
