/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's account settings
 * (settings.json: the settings page, its auto-subscription page, who may see the contact number), the member's e-mail address
 * (member.json: the verification mail sent again, the address changed), logout, and a forgotten
 * password: a four-digit code for the member's login or e-mail (kept as "password_reset"; no mail goes
 * out), checked, then the new password of that member set with it. A change is kept, so the next read shows it.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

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
            if ("privacy_phone".equals(key)) {
                // the member's pick of who may see the contact number: the setting's selected choice
                settings(data).getAsJsonObject("privacy_phone_list_setting").add("selected", json.get("value"));
            } else {
                settings(data).add(key, json.get("value"));
            }
            return success();
        });
        server.route("GET", "/api/settings/{memberlogin}/auto-subscription", call ->
                signedIn(data, call) ? StartRoutes.wrap(settings(data).getAsJsonObject("auto_subscription")) : StartRoutes.expired());
        server.route("POST", "/api/settings/{memberlogin}/auto-subscription", call -> {
            if (!signedIn(data, call)) return StartRoutes.expired();
            boolean enabled = call.json().has("enabled") && call.json().get("enabled").getAsBoolean();
            settings(data).getAsJsonObject("auto_subscription").addProperty("consent", enabled ? "Y" : "N");
            settings(data).addProperty("auto_subscription_status", enabled ? "Auto-renewal is on" : "Auto-renewal is off");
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
        server.route("POST", "/api/password/otp", call -> {
            JsonObject member = data.object("member");
            String login = StartRoutes.string(call.json(), "username");
            if (login == null || !(login.equals(StartRoutes.string(member, "memberlogin")) || login.equals(StartRoutes.string(member, "email")))) {
                return StubServer.error(404, "No profile has this e-mail or profile id");
            }
            JsonObject reset = new JsonObject();
            reset.addProperty("code", String.format("%04d", new SecureRandom().nextInt(10000)));
            data.put("password_reset", reset);
            JsonObject sent = new JsonObject();
            sent.addProperty("message", "We sent a code to " + StartRoutes.string(member, "email"));
            return StartRoutes.wrap(sent);
        });
        server.route("POST", "/api/password/otp/verify", call ->
                codeMatches(data, call) ? message("Code verified") : StubServer.error(400, "Invalid OTP. Please try again."));
        server.route("POST", "/api/password/reset", call -> {
            String password = StartRoutes.string(call.json(), "password");
            if (!codeMatches(data, call)) return StubServer.error(400, "The code has expired. Ask for a new one.");
            if (password == null || password.isEmpty()) return StubServer.error(400, "Enter a new password");
            data.object("member").addProperty("password", password);
            data.put("password_reset", new JsonObject());
            return message("Your password is changed");
        });
    }

    private static boolean codeMatches(Data data, StubServer.Call call) {
        String code = data.get("password_reset") == null ? null : StartRoutes.string(data.object("password_reset"), "code");
        return code != null && code.equals(StartRoutes.string(call.json(), "otp"));
    }

    private static JsonObject message(String text) {
        JsonObject result = new JsonObject();
        result.addProperty("message", text);
        return StartRoutes.wrap(result);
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
