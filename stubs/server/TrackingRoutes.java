/*
 * Part of the stand-in server for the app's backend (see StubServer): the event collector the app's
 * Snowplow tracker sends to, and the member's tracking endpoint (a profile the member viewed). Each
 * event of a batch, and each tracked event, is kept in events.json, in the order it came (under the data's lock,
 * which a reader holds too).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TrackingRoutes {

    private TrackingRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/com.snowplowanalytics.snowplow/tp2", call -> {
            JsonObject batch = call.json();
            synchronized (data) {
                JsonArray events = data.array("events");
                if (batch != null && batch.has("data")) {
                    for (JsonElement event : batch.getAsJsonArray("data")) events.add(event);
                }
            }
            return new StubServer.Reply(200, null);
        });
        server.route("POST", "/api/track/{memberlogin}", call -> {
            JsonObject event = call.json();
            if (event == null) return new StubServer.Reply(400, null);
            event.addProperty("memberlogin", String.valueOf(call.param("memberlogin")));
            synchronized (data) {
                data.array("events").add(event);
            }
            return new StubServer.Reply(200, null);
        });
    }
}
