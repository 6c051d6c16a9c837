/*
 * Stand-in routes for a teacher managing the services they offer: the service list (filtered by category,
 * 10 a page, with the categories the teacher's services fall in) and taking a service online or offline.
 * A teacher starts with no services; tests add some with addService. State lives per JVM run (the server
 * registers its routes once).
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerManagerRoutes {

    private static final int PAGE_SIZE = 10;

    private static final class Service {
        String uid, id, name, category, intro, amount;
        int status;
    }

    private static List<Service> services = new ArrayList<>();

    static void register(Map<String, StandInServer.Handler> routes) {
        services = new ArrayList<>();
        routes.put("/service/list", request -> {
            String uid = request.param("consult_uid", "");
            String category = request.param("category", "");
            int page = Math.max(1, intParam(request.param("page", "1")));
            Set<String> categories = new LinkedHashSet<>();
            List<Service> matched = new ArrayList<>();
            synchronized (SerManagerRoutes.class) {
                for (Service s : services) {
                    if (!s.uid.equals(uid)) continue;
                    categories.add(s.category);
                    if (category.isEmpty() || category.equals(s.category)) matched.add(s);
                }
            }
            StringBuilder list = new StringBuilder();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matched.size(), page * PAGE_SIZE); i++) {
                Service s = matched.get(i);
                if (list.length() > 0) list.append(',');
                list.append("{\"id\":\"").append(s.id).append("\",\"service_name\":\"").append(s.name)
                        .append("\",\"intro\":\"").append(s.intro).append("\",\"amount_info\":\"").append(s.amount)
                        .append("\",\"status\":").append(s.status).append('}');
            }
            StringBuilder cats = new StringBuilder();
            for (String c : categories) {
                if (cats.length() > 0) cats.append(',');
                cats.append('"').append(c).append('"');
            }
            return ok("{\"categories\":[" + cats + "],\"list\":[" + list + "]}");
        });
        routes.put("/service/status", request -> {
            String uid = request.param("consult_uid", "");
            String id = request.param("id", "");
            String status = request.param("status", "");
            if (!status.equals("online") && !status.equals("offline")) {
                return error("status must be online or offline");
            }
            synchronized (SerManagerRoutes.class) {
                for (Service s : services) {
                    if (s.uid.equals(uid) && s.id.equals(id)) {
                        s.status = status.equals("online") ? 1 : 0;
                        return ok("{\"id\":\"" + id + "\",\"status\":" + s.status + "}");
                    }
                }
            }
            return error("service not found");
        });
    }

    /** Gives the teacher a service, as setting one up in the back office would; for tests only. */
    public static synchronized void addService(String uid, String id, String name, String category,
                                               String intro, String amount, int status) {
        Service s = new Service();
        s.uid = uid;
        s.id = id;
        s.name = name;
        s.category = category;
        s.intro = intro;
        s.amount = amount;
        s.status = status;
        services.add(s);
    }

    private static int intParam(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String error(String msg) {
        return "{\"code\":400,\"msg\":\"" + msg + "\",\"data\":null}";
    }

    private SerManagerRoutes() {
    }
}
