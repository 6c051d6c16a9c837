/*
 * Stand-in for the back-end endpoints the app's start calls: the online parameters (/v2/app/parameter, the
 * parameters kept here answered by key as one JSON object; none are kept unless set, so the app's own defaults
 * hold), the host forwarding check (/api/forward_domain: no host is forwarded, every host stays as written)
 * and the daily lot's reading (/algorithm/v2/hdx, the lot number "gua" answered back).
 */
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StartRoutes {

    /** The online parameters kept by the back end, by key. */
    private static final Map<String, String> PARAMETERS = new LinkedHashMap<>();

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/v2/app/parameter", StartRoutes::parameters);
        routes.put("/api/forward_domain", request -> "{\"code\":200,\"msg\":\"ok\",\"data\":{}}");
        routes.put("/algorithm/v2/hdx", StartRoutes::lot);
    }

    /** Keeps an online parameter, as the back end's console would. */
    public static synchronized void setParameter(String key, String value) {
        PARAMETERS.put(key, value);
    }

    private static synchronized String parameters(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        PARAMETERS.forEach(answer::addProperty);
        return answer.toString();
    }

    private static String lot(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("gua", Integer.parseInt(request.param("gua", "1")));
        return answer.toString();
    }
}
