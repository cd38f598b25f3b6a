/*
 * Part of the stand-in server for the app's backend (see StubServer): the push amplifier's read of the
 * pushes sent to the member (pushes.json: {"sent_at": ms, "delivered": bool, "data": {...}}) that never
 * reached the device. Each is answered once, in the form FCM sent it ({"payload": {"GCM": "{\"data\":...}"}}),
 * and then counts as delivered. Also the device's push token: for the member whose "abc" token the call
 * carries (member.json "fcm_token"), else for the device (guest_tokens.json).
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
        server.route("POST", "/api/push/token", call -> {
            saveToken(data, call);
            return null;
        });
        server.route("POST", "/api/falcon/token", call -> {
            JsonObject status = new JsonObject();
            status.addProperty("action_status", saveToken(data, call));
            JsonObject entries = new JsonObject();
            entries.add(String.valueOf(call.param("key")), status);
            JsonObject answer = new JsonObject();
            answer.add("data", entries);
            return answer;
        });
    }

    /** Stores the call's token; true when it went to the signed-in member. */
    private static boolean saveToken(Data data, StubServer.Call call) {
        JsonObject member = data.object("member");
        String abc = call.param("abc");
        if (abc != null && !abc.isEmpty() && abc.equals(StartRoutes.string(member, "abc_token"))) {
            member.addProperty("fcm_token", call.param("token"));
            return true;
        }
        JsonObject guest = new JsonObject();
        guest.addProperty("device_id", call.param("device_id"));
        guest.addProperty("token", call.param("token"));
        data.array("guest_tokens").add(guest);
        return false;
    }
}
