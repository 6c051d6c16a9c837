/*
 * Stand-in for the app's back end (its hosts, written as *.example in the code, can't be had here).
 * A small HTTP server on 127.0.0.1 that answers the endpoints the app's jobs call, computing each answer
 * from the request. Each area registers its routes in ROUTES (path prefix -> handler). The app reaches it
 * through one setting: the Java system property "standin.server" (for example http://127.0.0.1:8765), which
 * the HTTP stand-ins read to send every request of the app to this server, the original host kept in the
 * header X-Original-Host. Started by the README's run command and by the tests.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;
        /** The request's headers (names as sent; look them up with header). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String host, String path, String query, String body, String contentType) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.body = body;
            parseForm(query, params);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public String header(String name, String fallback) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue();
            }
            return fallback;
        }
    }

    /** Computes the answer (a JSON text) for one request, or null when it doesn't serve that path. */
    public interface Handler {
        String handle(Request request) throws Exception;
    }

    /** Path prefix -> handler; the longest matching prefix answers. */
    public static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        // each area's routes (one class per area in this folder, e.g. AccountRoutes.register(ROUTES);)
        ArchiveRoutes.register(ROUTES);
        BCRoutes.register(ROUTES);
        AccountRoutes.register(ROUTES);
        PayRoutes.register(ROUTES);
        HomeRoutes.register(ROUTES);
        RegionRoutes.register(ROUTES);
        CompassRoutes.register(ROUTES);
        HuangLiRoutes.register(ROUTES);
        ShopRoutes.register(ROUTES);
        BaZiRoutes.register(ROUTES);
        BaZiAnalysisRoutes.register(ROUTES);
        BaZiHePanRoutes.register(ROUTES);
        ZiWeiRoutes.register(ROUTES);
        ChatRoutes.register(ROUTES);
        HouseRoutes.register(ROUTES);
        ZhaiZhuRoutes.register(ROUTES);
        JiajvRoutes.register(ROUTES);
        ChatRoomRoutes.register(ROUTES);
        CommunityRoutes.register(ROUTES);
        ShiJingRoutes.register(ROUTES);
        HomeConsultRoutes.register(ROUTES);
        XingGuaRoutes.register(ROUTES);
        FuRoutes.register(ROUTES);
        MelteRioChatSocket.register(ROUTES);
        ChatPayRoutes.register(ROUTES);
        CommunityPanRoutes.register(ROUTES);
        SerManagerRoutes.register(ROUTES);
        StartRoutes.register(ROUTES);
    }

    private static HttpServer server;
    private static int lastPort;

    /** Starts the server (once) on the given port (0 = any free one) and sets "standin.server"; returns its URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            // A later start in the same JVM takes the last port again, so URLs the app keeps stay valid.
            if (port == 0 && lastPort != 0) {
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", lastPort), 0);
                } catch (IOException e) {
                    server = null;
                }
            }
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            }
            lastPort = server.getAddress().getPort();
            server.createContext("/", StandInServer::serve);
            server.start();
            System.setProperty("standin.server", "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return System.getProperty("standin.server");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("standin.server");
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("X-Original-Host");
        Request request = new Request(exchange.getRequestMethod(), host, exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), body, exchange.getRequestHeaders().getFirst("Content-Type"));
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name, values.isEmpty() ? "" : values.get(0)));
        String answer = null;
        int status = 200;
        try {
            Handler handler = null;
            int best = -1;
            for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
                if (request.path.startsWith(e.getKey()) && e.getKey().length() > best) {
                    handler = e.getValue();
                    best = e.getKey().length();
                }
            }
            answer = handler == null ? null : handler.handle(request);
            if (answer == null) {
                status = 404;
                answer = "{\"status\":404,\"code\":404,\"msg\":\"not found: " + request.path + "\"}";
                System.out.println("stand-in server: 404 " + request.method + " " + request.path);
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"status\":500,\"code\":500,\"msg\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private StandInServer() {
    }
}
