/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's calling account. Sign-up
 * gives the member a calling token (kept in member.json as meet_token); an ended call is added to meets.json.
 */
package server;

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
            data.array("meets").add(call.json());
            return null;
        });
    }
}
