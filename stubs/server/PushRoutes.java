/*
 * Part of the stand-in server for the app's backend (see StubServer): the push amplifier's read of the
 * pushes sent to the member (pushes.json: {"sent_at": ms, "delivered": bool, "data": {...}}) that never
 * reached the device. Each is answered once, in the form FCM sent it ({"payload": {"GCM": "{\"data\":...}"}}),
 * and then counts as delivered.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PushRoutes {

    private PushRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/push-amplifier/v1/{memberlogin}/undelivered", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            long since = Long.parseLong(call.query.getOrDefault("since", "0"));
            JsonArray answer = new JsonArray();
            for (JsonElement e : data.array("pushes")) {
                JsonObject push = e.getAsJsonObject();
                if (push.has("delivered") && push.get("delivered").getAsBoolean()) continue;
                if (push.has("sent_at") && push.get("sent_at").getAsLong() < since) continue;
                JsonObject gcm = new JsonObject();
                gcm.add("data", push.get("data"));
                JsonObject payload = new JsonObject();
                payload.addProperty("GCM", gcm.toString());
                JsonObject item = new JsonObject();
                item.add("payload", payload);
                answer.add(item);
                push.addProperty("delivered", true);
            }
            return answer;
        });
    }
}
