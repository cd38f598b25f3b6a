/*
 * Part of the stand-in server for the app's backend (see StubServer): the signed-in member's family details
 * (member.json's "family": father, mother, brothers, sisters). A save replaces them and is kept, so the next
 * read shows it.
 */
package server;

import com.google.gson.JsonObject;

final class FamilyDetailsRoutes {

    private FamilyDetailsRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/family/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            return StartRoutes.wrap(member.has("family") ? member.get("family") : new JsonObject());
        });
        server.route("POST", "/api/family/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject family = call.json();
            if (StartRoutes.string(family, "father") == null || StartRoutes.string(family, "mother") == null) {
                return StubServer.error(400, "Father's and mother's details are needed");
            }
            member.add("family", family);
            return StartRoutes.wrap(family);
        });
    }
}
