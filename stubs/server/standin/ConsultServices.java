/*
 * Stand-in for the consult service catalog the chat back ends share: the one list of services a teacher
 * sells (name, price, price before discount), as the chat room (/teacher/services, /consult/order/create)
 * and the MelteRio chat (/v1/teacher/serve, /v1/high/service/price, /v1/order/consultant) answer it. A
 * service id is "<teacher id>-<n>". Orders for a service are priced from this list and kept by the pay
 * stand-in (module "consult"), unpaid until a test marks them paid.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ConsultServices {

    static final String MODULE = "consult";

    /** name, price, price before discount (yuan) */
    static final String[][] SERVICES = {{"文字详批", "99", "129"}, {"语音解读", "199", "199"}, {"一对一咨询", "299", "399"}};

    static String id(String teacherId, int index) {
        return teacherId + "-" + (index + 1);
    }

    /** The service's index in the list, or -1 when the id names none. */
    static int index(String serviceId) {
        int dash = serviceId.lastIndexOf('-');
        try {
            int n = dash < 1 ? -1 : Integer.parseInt(serviceId.substring(dash + 1)) - 1;
            return n >= 0 && n < SERVICES.length ? n : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** An unpaid order of a user for a service (index >= 0), priced from the list and kept by the pay stand-in. */
    static JsonObject order(String userId, String serviceId) {
        String[] service = SERVICES[index(serviceId)];
        JsonObject params = new JsonObject();
        params.addProperty("teacher_id", serviceId.substring(0, serviceId.lastIndexOf('-')));
        JsonObject item = new JsonObject();
        item.addProperty("id", serviceId);
        item.addProperty("params", params.toString());
        JsonArray items = new JsonArray();
        items.add(item);
        return PayRoutes.newOrder(userId, MODULE, service[0], Float.parseFloat(service[1]), items);
    }

    /** Whether the user holds a paid consult order for one of the teacher's services. */
    static boolean paidFor(String userId, String teacherId) {
        if (userId.isEmpty()) return false;
        for (JsonObject order : PayRoutes.ordersOf(userId, MODULE)) {
            String serviceId = order.getAsJsonObject("products").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
            if (serviceId.startsWith(teacherId + "-") && PayRoutes.isPaid(order.get("orderId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private ConsultServices() {
    }
}
