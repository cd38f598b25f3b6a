/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's matches - today's
 * daily recommendations, the members of profiles.json of the other gender with whom the member has
 * no relationship yet (relationships.json), recommended at the start of the day and renewed at the
 * next midnight - the matches onboarding layers the member has seen (member.json's
 * "onboarding_layers_seen") and the onboarding nudges shown or skipped ("onboarding_nudges_seen"), and the counts of the home screen's count batch: matches found (searches, by
 * viewed state: member.json's "viewed"), near the member (same city), today's recommendations, the
 * member's requests (relationships.json) and the members the member blocked or ignored.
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

    /**
     * The search by profile id, answered as {code, profile_hidden, status, reason}: 200 for a member of profiles.json
     * ("hidden": true there makes it 403, hidden by the member); 400 with a reason for a missing or unknown id, and
     * with status session_expired when the member is not signed in.
     */
    static JsonObject searchByProfileId(Data data, StubServer.Call call) {
        JsonObject answer = new JsonObject();
        String profileId = call.param("profile_id");
        JsonObject profile = profileId == null ? null : data.find("profiles", "memberlogin", profileId);
        if (StartRoutes.signedIn(data, call) == null) {
            answer.addProperty("code", "400");
            answer.addProperty("status", "session_expired");
        } else if (profileId == null || profileId.isEmpty()) {
            answer.addProperty("code", "400");
            answer.addProperty("reason", "missing_parameter");
        } else if (profile == null) {
            answer.addProperty("code", "400");
            answer.addProperty("reason", "invalid_data");
            answer.addProperty("status", "profile_not_found");
        } else if (profile.has("hidden") && profile.get("hidden").getAsBoolean()) {
            answer.addProperty("code", "403");
            answer.addProperty("reason", "profile_hidden_by_member");
        } else {
            answer.addProperty("code", "200");
            answer.addProperty("profile_hidden", "N");
            answer.addProperty("reason", profileId);
        }
        return answer;
    }

    static void register(StubServer server) {
        Data data = server.data();
        counts(server, data);
        server.route("GET", "/dr/v1/daily-recommendations/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject reply = new JsonObject();
            reply.add("data", dailyRecommendations(data, member, System.currentTimeMillis()));
            return reply;
        });
        server.route("GET", "/api/search/{memberlogin}/profile-id", call -> searchByProfileId(data, call));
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
        server.route("POST", "/api/pages/on-boarding/{memberlogin}/nudge", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String nudge = call.param("nudge_shown");
            if (nudge == null) return StubServer.error(400, "No nudge given");
            if (!member.has("onboarding_nudges_seen")) member.add("onboarding_nudges_seen", new JsonObject());
            member.getAsJsonObject("onboarding_nudges_seen").addProperty(nudge, Boolean.parseBoolean(call.param("skip")) ? "skipped" : "shown");
            JsonObject reply = new JsonObject();
            reply.addProperty("data", true);
            return reply;
        });
    }

    private static void counts(StubServer server, Data data) {
        server.route("GET", "/searches/{memberlogin}", call -> withMember(data, call, member -> {
            JsonArray viewed = member.has("viewed") ? member.getAsJsonArray("viewed") : new JsonArray();
            String wanted = call.param("viewed");
            return search(count(data, member, p -> wanted == null
                    || viewed.contains(p.get("memberlogin")) == Boolean.parseBoolean(wanted)));
        }));
        server.route("GET", "/searches/near-me/{memberlogin}", call -> withMember(data, call, member ->
                search(count(data, member, p -> String.valueOf(StartRoutes.string(member, "city")).equals(StartRoutes.string(p, "city"))))));
        server.route("GET", "/recommendations/{memberlogin}", call -> withMember(data, call, member -> {
            JsonArray entries = new JsonArray();
            for (JsonElement e : dailyRecommendations(data, member, System.currentTimeMillis()).getAsJsonArray("recommended_profiles")) {
                JsonObject entry = new JsonObject();
                entry.add("memberlogin", e.getAsJsonObject().get("profile_id"));
                entry.add("action", e.getAsJsonObject().get("action"));
                entry.add("action_date", e.getAsJsonObject().get("action_date"));
                entries.add(entry);
            }
            return StartRoutes.wrap(entries);
        }));
        server.route("GET", "/profiles/{memberlogin}/requests/count", call -> withMember(data, call, member -> {
            String login = StartRoutes.string(member, "memberlogin");
            JsonObject counts = new JsonObject();
            counts.addProperty("connect_pending_new", requests(data, null, login, "connect", "pending", true));
            counts.addProperty("connect_pending_total", requests(data, null, login, "connect", "pending", false));
            counts.addProperty("photo_pending_new", requests(data, null, login, "photo", "pending", true));
            counts.addProperty("photo_pending_total", requests(data, null, login, "photo", "pending", false));
            int byThem = requests(data, login, null, "connect", "accepted", false);
            int byMe = requests(data, null, login, "connect", "accepted", false);
            counts.addProperty("connect_accepted_new", requests(data, login, null, "connect", "accepted", true));
            counts.addProperty("connect_accepted_total", byThem + byMe);
            counts.addProperty("connect_filtered_total", requests(data, null, login, "connect", "filtered", false));
            counts.addProperty("connect_accepted_by_them", byThem);
            counts.addProperty("connect_accepted_by_me", byMe);
            return StartRoutes.wrap(counts);
        }));
        server.route("GET", "/intents/{memberlogin}", call -> withMember(data, call, member -> {
            String login = StartRoutes.string(member, "memberlogin");
            JsonObject count = new JsonObject();
            count.addProperty("count", requests(data, login, null, "block", null, false) + requests(data, login, null, "ignore", null, false));
            return StartRoutes.wrap(count);
        }));
    }

    private static Object withMember(Data data, StubServer.Call call, java.util.function.Function<JsonObject, Object> answer) {
        JsonObject member = StartRoutes.signedIn(data, call);
        return member == null ? StartRoutes.expired() : answer.apply(member);
    }

    private static int count(Data data, JsonObject member, java.util.function.Predicate<JsonObject> filter) {
        int count = 0;
        for (JsonElement e : data.array("profiles")) {
            if (matches(data, member, e.getAsJsonObject()) && filter.test(e.getAsJsonObject())) count++;
        }
        return count;
    }

    private static JsonObject search(int count) {
        JsonObject search = new JsonObject();
        search.addProperty("count", count);
        JsonObject answer = new JsonObject();
        answer.add("search", search);
        return answer;
    }

    /** The requests of relationships.json from and to the given members (null: anyone); new: not seen yet. */
    private static int requests(Data data, String from, String to, String action, String status, boolean onlyNew) {
        int count = 0;
        for (JsonElement e : data.array("relationships")) {
            JsonObject r = e.getAsJsonObject();
            if ((from == null || from.equals(StartRoutes.string(r, "from"))) && (to == null || to.equals(StartRoutes.string(r, "to")))
                    && action.equals(StartRoutes.string(r, "action")) && (status == null || status.equals(StartRoutes.string(r, "status")))
                    && !(onlyNew && r.has("seen") && r.get("seen").getAsBoolean())) count++;
        }
        return count;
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
        details.addProperty("next_recommendations_timestamp", java.time.Instant.ofEpochMilli(nextDay).atZone(zone).toOffsetDateTime().toString());
        details.add("recommended_profiles", profiles);
        return details;
    }
}
