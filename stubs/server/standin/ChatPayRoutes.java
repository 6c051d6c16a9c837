/*
 * Stand-in routes for paying in the chat room with yuanbao: the reward amounts offered for tipping a teacher,
 * reward orders, the user's yuanbao balance and paying an order from it. A new user holds no yuanbao (topping
 * up goes through the pay stand-in, which answers unpaid), so paying from the balance is refused until a test
 * adds some with addBalance. State lives per JVM run (the server registers its routes once).
 */
package standin;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class ChatPayRoutes {

    /** The reward amounts (yuanbao) the reward page offers. */
    private static final String[] REWARD_AMOUNTS = {"6", "18", "66", "88", "188", "520"};

    private static Map<String, BigDecimal> orders;
    private static BigDecimal balance;
    private static int orderCount;

    static void register(Map<String, StandInServer.Handler> routes) {
        orders = new HashMap<>();
        balance = BigDecimal.ZERO;
        orderCount = 0;
        routes.put("/reward/list", request -> {
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < REWARD_AMOUNTS.length; i++) {
                if (i > 0) list.append(',');
                list.append("{\"number\":\"").append(REWARD_AMOUNTS[i]).append("\"}");
            }
            return ok("{\"list\":[" + list + "]}");
        });
        routes.put("/reward/create", request -> {
            String teacherId = request.param("teacher_id", "");
            BigDecimal amount = amount(request.param("amount", ""));
            if (teacherId.isEmpty() || amount == null || amount.signum() <= 0) {
                return error("teacher_id and a positive amount required");
            }
            String orderId;
            synchronized (ChatPayRoutes.class) {
                orderId = "RW" + String.format("%06d", ++orderCount);
                orders.put(orderId, amount);
            }
            return ok("{\"order_id\":\"" + orderId + "\",\"amount\":\"" + amount.toPlainString() + "\"}");
        });
        routes.put("/ingots/balance", request -> {
            synchronized (ChatPayRoutes.class) {
                return ok("{\"balance\":\"" + balance.stripTrailingZeros().toPlainString() + "\"}");
            }
        });
        routes.put("/ingots/consume", request -> {
            String orderId = request.param("order_id", "");
            synchronized (ChatPayRoutes.class) {
                BigDecimal amount = orders.get(orderId);
                if (amount == null) {
                    return error("order not found");
                }
                if (balance.compareTo(amount) < 0) {
                    return error("balance not enough");
                }
                balance = balance.subtract(amount);
                orders.remove(orderId);
            }
            return ok("{\"order_id\":\"" + orderId + "\"}");
        });
    }

    /** Adds yuanbao to the balance, as a finished top-up would; for tests only. */
    public static synchronized void addBalance(String amount) {
        balance = balance.add(new BigDecimal(amount));
    }

    /** Takes an amount from the balance (a community reward or bounty); false, taking nothing, when it is short. */
    static synchronized boolean spend(BigDecimal amount) {
        if (balance.compareTo(amount) < 0) {
            return false;
        }
        balance = balance.subtract(amount);
        return true;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String error(String msg) {
        return "{\"code\":400,\"msg\":\"" + msg + "\",\"data\":null}";
    }

    private ChatPayRoutes() {
    }
}
