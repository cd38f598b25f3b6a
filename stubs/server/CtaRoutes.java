/*
 * Part of the stand-in server for the app's backend (see StubServer): what the member's call-to-action
 * buttons send. Each is applied to the member's data (member.json), so the next read shows it.
 */
package server;

import com.google.gson.JsonObject;

final class CtaRoutes {

    private CtaRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/pages/track-super-connect-unlocked/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            member.addProperty("super_connect_unlocked", true);
            return null;
        });
    }
}
