/*
 * Part of the stand-in server for the app's backend (see StubServer): a registering member's proof of identity
 * (registration on guard). The ID document a member sends after the selfie check (kept in uploads.json under its
 * name, with the registration's medium, cmtdom and randomkey) puts the proof on the member's file ("rog_proof",
 * kept until the server stops); the registration overview then lets the member in, else stops registration.
 */
package server;

import com.google.gson.JsonObject;

final class RogRoutes {

    private RogRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/rog/{memberlogin}/id-proof", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            if (call.body == null || call.body.isEmpty()) return StubServer.error(400, "No ID document");
            JsonObject upload = new JsonObject();
            upload.addProperty("name", StartRoutes.string(member, "memberlogin") + "-" + data.array("uploads").size() + "-" + call.header("X-File-Name"));
            for (String key : new String[] {"medium", "cmtdom", "randomkey"}) upload.addProperty(key, call.param(key));
            data.array("uploads").add(upload);
            member.addProperty("rog_proof", "id_proof");
            return StartRoutes.wrap(upload);
        });
        server.route("GET", "/api/rog/overview", call -> {
            JsonObject member = data.object("member");
            JsonObject overview = new JsonObject();
            if (member.has("rog_proof")) {
                JsonObject login = new JsonObject();
                login.add("memberlogin", member.get("memberlogin"));
                login.add("access_token", member.get("access_token"));
                overview.add("do_login", login);
            } else {
                JsonObject stop = new JsonObject();
                stop.addProperty("title", "We need proof of your identity");
                stop.addProperty("message", "Registration goes on once proof of your identity is received.");
                overview.add("stop_page", stop);
            }
            return StartRoutes.wrap(overview);
        });
    }
}
