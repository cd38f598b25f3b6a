/*
 * Stand-in for the app's own backend (its SOA, web, profile and payment APIs), which can't be had here.
 * A small HTTP server on this machine (JDK com.sun.net.httpserver) that answers the endpoints the app's
 * API classes call, computing each answer from a folder of JSON files a user can edit (see Data) and
 * applying the app's actions to that data, so the next read shows them. A request no route knows is
 * logged and answered 404. Payment gateways are not rebuilt: an order stays unpaid unless a test marks it.
 *
 * Start: StubServer.start(port, dataDir) (port 0 takes a free one), or `main` with -Dserver.port and
 * -Dserver.data. The app finds it through the api.url setting (appsupport.DefaultApiDomains), which start
 * sets to this server for the app in the same JVM.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class StubServer {

    /** The route sets this server answers; each area adds its own class here. */
    private static final List<Consumer<StubServer>> ROUTE_SETS = List.of(
            StartRoutes::register,
            CtaRoutes::register,
            ProfileOptionRoutes::register,
            ContactRoutes::register,
            AstroRoutes::register,
            AstroRoutes::registerSessions,
            InboxRoutes::register,
            PaymentRoutes::register,
            PushRoutes::register,
            TrackingRoutes::register,
            MeetRoutes::register,
            SettingsRoutes::register,
            MatchesRoutes::register,
            IdVerificationRoutes::register,
            ProfileRoutes::register,
            BlueTickRoutes::register,
            ChatRoutes::register,
            SuperConnectRoutes::register,
            PhotoRequestRoutes::register,
            OnboardingRoutes::register,
            ContactFilterRoutes::register,
            RegistrationRoutes::register,
            PartnerPreferenceRoutes::register,
            PrivacyRoutes::register,
            FamilyDetailsRoutes::register,
            BioDataRoutes::register,
            LiveRoutes::register,
            AstroCompatibilityRoutes::register,
            CometChatRoutes::register,
            RogRoutes::register,
            RefineRoutes::register);

    /** Answers one request: a JsonElement or any object (sent as JSON), a Reply, or null (204). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A status with a JSON body, or with bytes of another content type. */
    public static final class Reply {
        final int status;
        final JsonElement body;
        final byte[] bytes;
        final String type;

        public Reply(int status, JsonElement body) {
            this(status, body, body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public Reply(int status, JsonElement body, byte[] bytes, String type) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method.toUpperCase(java.util.Locale.ROOT);
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Path variables by name, or null when the path does not fit. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) vars.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return vars;
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Data data;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
    }

    /** Loads dataDir, serves it on localhost:port (0 takes a free port) until stop(), points api.url at it. */
    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        StubServer server = new StubServer(http, Data.load(dataDir, "http://localhost:" + http.getAddress().getPort() + "/"));
        for (Consumer<StubServer> set : ROUTE_SETS) set.accept(server);
        http.createContext("/", server::serve);
        http.setExecutor(server.executor);
        http.start();
        System.setProperty("api.url", server.url());
        System.err.println("[stub-server] " + server.url() + " serving " + dataDir.getAbsolutePath());
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("server.port", "8080"));
        start(port, new File(System.getProperty("server.data", "stubs/server/data")));
    }

    /** The base URL the app's api.url setting takes, with a trailing slash. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Data data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds a route; pattern segments in braces ("/api/requests/{memberlogin}") are path variables. */
    public StubServer route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = Call.parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) query.putAll(Call.parseForm(body));
        Reply reply;
        try {
            reply = dispatch(method, exchange.getRequestURI().getRawPath(), query, exchange.getRequestHeaders(), body,
                    exchange.getRemoteAddress().getAddress().getHostAddress());
        } catch (Exception e) {
            System.err.println("[stub-server] " + method + " " + exchange.getRequestURI() + " failed: " + e);
            reply = error(500, String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** Answers one request by the first route that fits; the batch route calls this for each part. */
    Reply dispatch(String method, String rawPath, Map<String, String> query, Map<String, List<String>> headers,
                   String body, String remoteAddress) throws Exception {
        String[] path = split(rawPath);
        for (Route route : routes) {
            Map<String, String> vars = route.match(method.toUpperCase(java.util.Locale.ROOT), path);
            if (vars == null) continue;
            Object result = route.handler.handle(new Call(method, vars, query, headers, body, remoteAddress));
            if (result instanceof Reply) return (Reply) result;
            if (result == null) return new Reply(204, null);
            return new Reply(200, result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }
        System.err.println("[stub-server] no route: " + method + " " + rawPath + (query.isEmpty() ? "" : " " + query));
        return error(404, "no route for " + method + " " + rawPath);
    }

    /** An error body in the shape the app's clients read (AppServerError: {"error": {"message"}}). */
    public static Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Reply(status, body);
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty())
                .map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toArray(String[]::new);
    }

    /** One request: path variables, query and form parameters, headers and the JSON body. */
    public static final class Call {
        public final String method;
        public final Map<String, String> vars;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The address of the machine the request came from. */
        public final String remoteAddress;

        Call(String method, Map<String, String> vars, Map<String, String> query, Map<String, List<String>> headers,
             String body, String remoteAddress) {
            this.method = method;
            this.vars = vars;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.remoteAddress = remoteAddress;
        }

        /** A path variable, else a query or form parameter, else null. */
        public String param(String name) {
            String value = vars.get(name);
            return value != null ? value : query.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** The body as JSON; an empty or non-JSON body reads as an empty object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        static Map<String, String> parseForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }
}
