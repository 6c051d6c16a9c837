/*
 * Stand-in routes for the chat back ends (the consultation chat SDK's REST host and its login exchange).
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

final class ChatRoutes {

    static void register(Map<String, StandInServer.Handler> routes) {
        // exchanges the app's login token for a chat token: the same app token always gives the same chat token
        routes.put("/login/union", request -> {
            String token = request.param("token", "");
            if (token.isEmpty()) {
                return "{\"code\":401,\"msg\":\"token required\",\"data\":null}";
            }
            return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"" + chatToken(token) + "\"}}";
        });
    }

    private static String chatToken(String appToken) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(appToken.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder("mr_");
        for (int i = 0; i < 16; i++) {
            hex.append(String.format("%02x", digest[i]));
        }
        return hex.toString();
    }

    private ChatRoutes() {
    }
}
