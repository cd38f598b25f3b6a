/*
 * Part of the stand-in server for the app's backend (see StubServer): the signed-in member's partner
 * preferences (partner_preferences.json: each field's chosen values, by field key). A save replaces one
 * field's values and is kept, so the next read shows it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PartnerPreferenceRoutes {

    private PartnerPreferenceRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/partner-preferences/{memberlogin}", call ->
                StartRoutes.signedIn(data, call) == null ? StartRoutes.expired() : StartRoutes.wrap(data.object("partner_preferences")));
        server.route("POST", "/api/partner-preferences/{memberlogin}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonObject json = call.json();
            String key = StartRoutes.string(json, "key");
            if (key == null || !json.has("values") || !json.get("values").isJsonArray()) {
                return StubServer.error(400, "key and values are needed");
            }
            JsonArray values = json.getAsJsonArray("values");
            data.object("partner_preferences").add(key, values);
            return StartRoutes.wrap(data.object("partner_preferences"));
        });
    }
}
