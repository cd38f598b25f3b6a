/*
 * Part of the stand-in server for the app's backend (see StubServer): the endpoints of the app's start.
 * Sign-in and authentication of the member of member.json, the member's and other members' profiles
 * (member.json, profiles.json) and photos (photos/), config (config.json), the view config's dock (view_config.json), experiment buckets
 * (experiments.json), and the batch call that bundles the launch and dashboard reads into one request.
 * Answers come in the app's {"data": ...} envelope.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/auth/login", call -> login(data, call));
        server.route("GET", "/api/auth/{memberlogin}", call -> authenticate(data, call));
        server.route("GET", "/profiles/{memberlogin}", call -> profile(data, call.param("memberlogin")));
        server.route("GET", "/photos/{name}", call -> photo(data, call.param("name")));
        server.route("GET", "/api/config/{memberlogin}", call -> wrap(data.object("config")));
        server.route("GET", "/api/view-config/{memberlogin}", call -> wrap(data.object("view_config")));
        server.route("GET", "/api/experiments/{memberlogin}", call -> bucket(data, call.param("experiment")));
        server.route("POST", "/api/batch/{memberlogin}", call -> batch(server, call));
    }

    static JsonObject wrap(JsonElement element) {
        JsonObject body = new JsonObject();
        body.add("data", element);
        return body;
    }

    /** The member's session (tokens and profile) when login and password match member.json. */
    private static Object login(Data data, StubServer.Call call) {
        JsonObject member = data.object("member");
        JsonObject json = call.json();
        String login = call.query.containsKey("login") ? call.param("login") : string(json, "login");
        String password = call.query.containsKey("password") ? call.param("password") : string(json, "password");
        boolean known = login != null && (login.equals(string(member, "memberlogin")) || login.equals(string(member, "email")));
        if (!known || !String.valueOf(password).equals(string(member, "password"))) {
            return StubServer.error(401, "Login or password is wrong");
        }
        return wrap(session(member));
    }

    /** The session again, while the request carries the member's access token (a registered member's own session). */
    private static Object authenticate(Data data, StubServer.Call call) {
        JsonObject registered = RegistrationRoutes.registered(data, call);
        JsonObject member = registered != null ? registered : signedIn(data, call);
        return member == null ? expired() : wrap(session(member));
    }

    /**
     * The member of member.json when the call names that member and carries the member's access (or abc) token, or names
     * a member registered here with his access token (served the seed member's data).
     */
    static JsonObject signedIn(Data data, StubServer.Call call) {
        JsonObject member = data.object("member");
        String token = String.valueOf(call.header("X-Access-Token"));
        boolean same = String.valueOf(call.param("memberlogin")).equals(string(member, "memberlogin"))
                && (token.equals(string(member, "access_token")) || token.equals(string(member, "abc_token")));
        return same || RegistrationRoutes.registered(data, call) != null ? member : null;
    }

    static StubServer.Reply expired() {
        return StubServer.error(401, "Session expired, please log in again");
    }

    private static JsonObject session(JsonObject member) {
        JsonObject session = new JsonObject();
        for (String key : List.of("memberlogin", "member_id", "access_token", "abc_token", "enc", "chat_session_id")) {
            session.add(key, member.get(key));
        }
        JsonObject profile = member.deepCopy();
        profile.remove("password");
        session.add("member", profile);
        return session;
    }

    private static Object profile(Data data, String memberLogin) {
        JsonObject member = data.object("member");
        if (memberLogin.equals(string(member, "memberlogin"))) {
            JsonObject profile = member.deepCopy();
            profile.remove("password");
            profile.remove("access_token");
            return wrap(profile);
        }
        JsonObject other = data.find("profiles", "memberlogin", memberLogin);
        return other == null ? StubServer.error(404, "No profile " + memberLogin) : wrap(other);
    }

    private static Object photo(Data data, String name) throws Exception {
        File file = new File(data.dir, "photos/" + name);
        if (name.contains("..") || !file.isFile()) return StubServer.error(404, "No photo " + name);
        return new StubServer.Reply(200, null, Files.readAllBytes(file.toPath()),
                name.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /** The bucket experiments.json gives the experiment; one it doesn't name is in bucket A. */
    private static Object bucket(Data data, String experiment) {
        JsonObject answer = new JsonObject();
        answer.addProperty("experiment", experiment);
        String bucket = experiment == null ? null : string(data.object("experiments"), experiment);
        answer.addProperty("bucket", bucket == null ? "A" : bucket);
        return wrap(answer);
    }

    /**
     * Body: {"<name>": {"method": "get", "relative_url": "/path", "query": {...}, "body": {...}}, ...}.
     * Each part is answered by its own route; the answer maps each name to that part's body with its
     * status as "code" (a body that isn't an object goes under "data").
     */
    private static Object batch(StubServer server, StubServer.Call call) throws Exception {
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> part : call.json().entrySet()) {
            JsonObject request = part.getValue().getAsJsonObject();
            Map<String, String> query = new LinkedHashMap<>();
            if (request.has("query")) {
                for (Map.Entry<String, JsonElement> q : request.getAsJsonObject("query").entrySet()) {
                    query.put(q.getKey(), q.getValue().isJsonPrimitive() ? q.getValue().getAsString() : q.getValue().toString());
                }
            }
            String method = request.has("method") ? request.get("method").getAsString() : "get";
            String body = request.has("body") ? request.get("body").toString() : "";
            StubServer.Reply reply = server.dispatch(method, string(request, "relative_url"), query, call.headers, body, call.remoteAddress);
            JsonObject result;
            if (reply.body != null && reply.body.isJsonObject()) {
                result = reply.body.getAsJsonObject().deepCopy();
            } else {
                result = new JsonObject();
                if (reply.body != null) result.add("data", reply.body);
            }
            result.addProperty("code", String.valueOf(reply.status));
            answer.add(part.getKey(), result);
        }
        return answer;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
