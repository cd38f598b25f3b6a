/*
 * Part of the stand-in server for the app's backend (see StubServer): the onboarding's interests. A trigger
 * (reg, weeklyTrigger) offers the member the members she may match (MatchesRoutes.matches) in the
 * mini-profile form; the interests she sends become connect requests (CtaRoutes.request) in relationships.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OnboardingRoutes {

    private OnboardingRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/onboarding/{memberlogin}/profiles", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonArray profiles = new JsonArray();
            for (JsonElement e : data.array("profiles")) {
                JsonObject profile = e.getAsJsonObject();
                if (MatchesRoutes.matches(data, member, profile)) profiles.add(miniProfile(profile));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("trigger", call.param("trigger"));
            reply.add("profiles", profiles);
            return reply;
        });
        server.route("POST", "/api/onboarding/{memberlogin}/interests", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject body = call.json();
            if (body == null || !body.has("profiles")) return StubServer.error(400, "No profiles given");
            JsonArray sent = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("profiles")) {
                if (!(CtaRoutes.request(data, member, e.getAsString(), "connect", null) instanceof StubServer.Reply)) sent.add(e);
            }
            JsonObject reply = new JsonObject();
            reply.add("sent", sent);
            return reply;
        });
    }

    /** A member of profiles.json as the onboarding lists show it (the server's mini-profile field names). */
    private static JsonObject miniProfile(JsonObject profile) {
        JsonObject mini = new JsonObject();
        mini.addProperty("memberlogin", StartRoutes.string(profile, "memberlogin"));
        mini.addProperty("display_name", StartRoutes.string(profile, "name"));
        String gender = String.valueOf(StartRoutes.string(profile, "gender"));
        mini.addProperty("gender", gender.isEmpty() ? gender : Character.toUpperCase(gender.charAt(0)) + gender.substring(1));
        if (profile.has("age")) mini.addProperty("age", profile.get("age").getAsString());
        if (profile.has("height")) mini.addProperty("height", profile.get("height").getAsString());
        mini.addProperty("occupation", StartRoutes.string(profile, "occupation"));
        mini.addProperty("income", StartRoutes.string(profile, "income"));
        mini.addProperty("mothertongue", StartRoutes.string(profile, "mother_tongue"));
        mini.addProperty("caste", StartRoutes.string(profile, "community"));
        mini.addProperty("currentresidence", StartRoutes.string(profile, "city"));
        JsonObject photos = profile.has("photos") ? profile.getAsJsonObject("photos") : null;
        mini.addProperty("photograph_status", photos == null ? "no_photo" : "show_photo");
        if (photos != null) {
            mini.addProperty("photograph_small_img_path", StartRoutes.string(photos, "small"));
            mini.addProperty("photograph_medium_img_path", StartRoutes.string(photos, "medium"));
        }
        return mini;
    }
}
