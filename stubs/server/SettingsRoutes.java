/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's account settings
 * (settings.json: the settings page, its auto-subscription page), the member's e-mail address
 * (member.json: the verification mail sent again, the address changed) and logout. A change is kept, so
 * the next read shows it.
 */
package server;

import com.google.gson.JsonObject;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/settings/{memberlogin}", call ->
                signedIn(data, call) ? StartRoutes.wrap(settings(data)) : StartRoutes.expired());
        server.route("POST", "/api/settings/{memberlogin}", call -> {
            if (!signedIn(data, call)) return StartRoutes.expired();
            JsonObject json = call.json();
            String key = StartRoutes.string(json, "key");
            if (key == null) return StubServer.error(400, "key is missing");
            settings(data).add(key, json.get("value"));
            return success();
        });
        server.route("GET", "/api/settings/{memberlogin}/auto-subscription", call ->
                signedIn(data, call) ? StartRoutes.wrap(settings(data).getAsJsonObject("auto_subscription")) : StartRoutes.expired());
        server.route("POST", "/api/settings/{memberlogin}/auto-subscription", call -> {
            if (!signedIn(data, call)) return StartRoutes.expired();
            boolean enabled = call.json().has("enabled") && call.json().get("enabled").getAsBoolean();
            settings(data).getAsJsonObject("auto_subscription").addProperty("consent", enabled ? "Y" : "N");
            settings(data).addProperty("auto_subscription_status", enabled ? "Y" : "N");
            return success();
        });
        server.route("POST", "/api/logout/{memberlogin}", call -> signedIn(data, call) ? success() : StartRoutes.expired());
        server.route("POST", "/api/email/{memberlogin}/resend", call -> signedIn(data, call) ? success() : StartRoutes.expired());
        server.route("POST", "/api/email/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String email = StartRoutes.string(call.json(), "email");
            if (email == null || !email.contains("@")) return StubServer.error(400, "Enter a valid e-mail address");
            member.addProperty("email", email);
            return success();
        });
    }

    private static boolean signedIn(Data data, StubServer.Call call) {
        return StartRoutes.signedIn(data, call) != null;
    }

    private static JsonObject settings(Data data) {
        return data.object("settings");
    }

    private static JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return StartRoutes.wrap(result);
    }
}
