/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's matches - today's
 * daily recommendations, the members of profiles.json of the other gender with whom the member has
 * no relationship yet (relationships.json), recommended at the start of the day and renewed at the
 * next midnight - and the matches onboarding layers the member has seen (member.json's
 * "onboarding_layers_seen").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;

final class MatchesRoutes {

    private MatchesRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/dr/v1/daily-recommendations/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject reply = new JsonObject();
            reply.add("data", dailyRecommendations(data, member, System.currentTimeMillis()));
            return reply;
        });
        server.route("POST", "/api/pages/on-boarding/{memberlogin}/layer", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String options = call.param("options");
            if (options == null) return StubServer.error(400, "No layer given");
            if (!member.has("onboarding_layers_seen")) member.add("onboarding_layers_seen", new JsonArray());
            JsonArray seen = member.getAsJsonArray("onboarding_layers_seen");
            for (String layer : options.replaceAll("[\\[\\] ]", "").split(",")) {
                if (!layer.isEmpty() && !seen.contains(new JsonPrimitive(layer))) seen.add(layer);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("data", true);
            return reply;
        });
    }

    /** The members the member may match: the other gender, and no request either way yet. */
    static boolean matches(Data data, JsonObject member, JsonObject profile) {
        String login = StartRoutes.string(member, "memberlogin");
        String other = StartRoutes.string(profile, "memberlogin");
        if (String.valueOf(StartRoutes.string(member, "gender")).equals(StartRoutes.string(profile, "gender"))) return false;
        for (JsonElement e : data.array("relationships")) {
            JsonObject r = e.getAsJsonObject();
            String from = StartRoutes.string(r, "from"), to = StartRoutes.string(r, "to");
            if ((login.equals(from) && other.equals(to)) || (other.equals(from) && login.equals(to))) return false;
        }
        return true;
    }

    static JsonObject dailyRecommendations(Data data, JsonObject member, long now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long dayStart = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long nextDay = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        JsonArray profiles = new JsonArray();
        for (JsonElement e : data.array("profiles")) {
            JsonObject profile = e.getAsJsonObject();
            if (!matches(data, member, profile)) continue;
            JsonObject recommended = new JsonObject();
            recommended.addProperty("action_date", 0);
            recommended.addProperty("record_date", dayStart);
            recommended.addProperty("profile_id", StartRoutes.string(profile, "memberlogin"));
            recommended.addProperty("action", "NONE");
            profiles.add(recommended);
        }
        JsonObject details = new JsonObject();
        details.addProperty("action_not_taken", profiles.size());
        details.addProperty("remaining_time", nextDay - now);
        details.addProperty("last_synced_time", dayStart);
        details.add("recommended_profiles", profiles);
        return details;
    }
}
