/*
 * Part of the stand-in server for the app's backend (see StubServer): a new member's registration
 * (registration.json: the dialling codes the first page offers, and the accounts created). An account
 * needs a well-formed e-mail address that no member has, a country code of the list and a mobile
 * number; it gets a new member login and access token, kept under "members", and the next page's route.
 * With that login and token the other routes serve the new member the seed member's data (StartRoutes.signedIn).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class RegistrationRoutes {

    private RegistrationRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/registration/country-codes", call -> StartRoutes.wrap(data.object("registration").get("country_codes")));
        server.route("GET", "/api/registration/email", call -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", taken(data, call.param("email")) ? "email_address_already_registered" : "available");
            return StartRoutes.wrap(status);
        });
        server.route("POST", "/api/registration", call -> create(data, call));
        server.route("GET", "/api/registration/options", call -> StartRoutes.wrap(data.object("registration").get("options")));
        server.route("POST", "/api/registration/{memberlogin}/profile", call -> update(data, call));
    }

    /** A later page's fields for the account of the login and access token; each field's value must be one of its options. */
    private static Object update(Data data, StubServer.Call call) {
        JsonObject member = registered(data, call);
        if (member == null) return StartRoutes.expired();
        for (String field : new String[] {"about_me", "about_me_generated", "affiliated"}) {
            if (call.param(field) != null) member.addProperty(field, call.param(field));
        }
        JsonObject options = data.object("registration").getAsJsonObject("options");
        for (String field : options.keySet()) {
            String value = call.param(field);
            if (value == null) continue;
            boolean known = false;
            for (JsonElement option : options.getAsJsonArray(field)) {
                known |= option.getAsJsonObject().get("value").getAsString().equals(value);
            }
            if (!known) return StubServer.error(400, "Unknown " + field + ": " + value);
            member.addProperty(field, value);
        }
        JsonObject next = new JsonObject();
        next.addProperty("route", "home");
        return StartRoutes.wrap(next);
    }

    /** The account created here that the call names, when it carries that account's access token; else null. */
    static JsonObject registered(Data data, StubServer.Call call) {
        JsonObject member = null;
        for (JsonElement e : members(data)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("memberlogin").getAsString().equals(call.param("memberlogin"))
                    && m.get("access_token").getAsString().equals(call.header("X-Access-Token"))) member = m;
        }
        return member;
    }

    private static boolean taken(Data data, String email) {
        if (email == null) return false;
        if (email.equalsIgnoreCase(String.valueOf(StartRoutes.string(data.object("member"), "email")))) return true;
        for (JsonElement member : members(data)) {
            if (email.equalsIgnoreCase(StartRoutes.string(member.getAsJsonObject(), "email"))) return true;
        }
        return false;
    }

    private static JsonArray members(Data data) {
        JsonObject registration = data.object("registration");
        if (!registration.has("members")) registration.add("members", new JsonArray());
        return registration.getAsJsonArray("members");
    }

    private static Object create(Data data, StubServer.Call call) {
        String email = call.param("email");
        String code = call.param("mobile_country_code");
        String mobile = call.param("mobile");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StubServer.error(400, "Please enter a valid email ID.");
        if (taken(data, email)) return StubServer.error(409, "This email ID is already registered.");
        boolean knownCode = false;
        for (JsonElement country : data.object("registration").getAsJsonArray("country_codes")) {
            knownCode |= country.getAsJsonObject().get("code").getAsString().equals(code);
        }
        if (!knownCode) return StubServer.error(400, "Please select a country code.");
        if (mobile == null || !mobile.matches("[0-9]{6,14}")) return StubServer.error(400, "Please enter a valid mobile number.");
        JsonArray members = members(data);
        JsonObject member = new JsonObject();
        member.addProperty("memberlogin", "REG" + (1000 + members.size()));
        member.addProperty("email", email);
        member.addProperty("mobile_country_code", code);
        member.addProperty("mobile", mobile);
        member.addProperty("access_token", UUID.randomUUID().toString());
        members.add(member);
        JsonObject created = member.deepCopy();
        created.addProperty("route", "registration_page2");
        return StartRoutes.wrap(created);
    }
}
