/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's calling account. Sign-up
 * gives the member a calling token (kept in member.json as meet_token); an ended call is added to meets.json, and to
 * the chat with its profile as a call message (ChatRoutes.addCall).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

final class MeetRoutes {

    private MeetRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/meet/{memberlogin}/signup", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            if (!member.has("meet_token")) member.addProperty("meet_token", member.get("memberlogin").getAsString() + "-" + UUID.randomUUID());
            JsonObject answer = new JsonObject();
            answer.add("token", member.get("meet_token"));
            return answer;
        });
        server.route("POST", "/api/meet/{memberlogin}/calls", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonObject ended = call.json();
            ended.addProperty("time", System.currentTimeMillis() / 1000);
            data.array("meets").add(ended);
            ChatRoutes.addCall(data, StartRoutes.string(StartRoutes.signedIn(data, call), "memberlogin"), ended, meetStatus(ended));
            return null;
        });
        server.route("GET", "/api/meet/{memberlogin}/calls", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonArray calls = new JsonArray();
            JsonArray meets = data.array("meets");
            for (int i = meets.size() - 1; i >= 0; i--) {
                JsonObject meet = meets.get(i).getAsJsonObject();
                String profileId = StartRoutes.string(meet, "profile_id");
                JsonObject profile = data.find("profiles", "memberlogin", profileId);
                if (profile == null) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("profile_id", profileId);
                entry.addProperty("name", StartRoutes.string(profile, "name"));
                entry.add("photo", profile.getAsJsonObject("photos") == null ? null : profile.getAsJsonObject("photos").get("medium"));
                entry.addProperty("contacts_status", StartRoutes.string(CtaRoutes.withStatus(data, relationshipHolder(profileId)).getAsJsonObject("relationship_actions"), "contacts_status"));
                entry.add("call_type", meet.get("call_type"));
                entry.add("duration", meet.get("duration"));
                entry.add("time", meet.get("time"));
                entry.addProperty("meet_status", meetStatus(meet));
                calls.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("calls", calls);
            return answer;
        });
    }

    /** How an ended call went, by who placed it: success_call_, missed_call_ or terminated_call_, then profile or member. */
    private static String meetStatus(JsonObject meet) {
        boolean incoming = "true".equals(StartRoutes.string(meet, "incoming"));
        boolean connected = !"0".equals(StartRoutes.string(meet, "duration"));
        return (connected ? "success_call_" : incoming ? "missed_call_" : "terminated_call_") + (incoming ? "profile" : "member");
    }

    /** A detail of profileId with empty relationship_actions, which CtaRoutes.withStatus fills. */
    private static JsonObject relationshipHolder(String profileId) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", profileId);
        detail.add("relationship_actions", new JsonObject());
        return detail;
    }
}
