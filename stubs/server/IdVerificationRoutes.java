/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's digital ID check.
 * The ID vendor's check of a number and name: the name must be the member's (member.json), and the
 * member's ID then counts as verified ("id_verified", kept until the server stops). The Aadhaar
 * provider can't be had: its page says so and leads to the request's fail URL, so no Aadhaar
 * verification passes.
 */
package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class IdVerificationRoutes {

    private IdVerificationRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/digital-id/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject request = call.json();
            String name = String.valueOf(StartRoutes.string(request, "name")).trim();
            String number = String.valueOf(StartRoutes.string(request, "number")).trim();
            JsonObject result = new JsonObject();
            if (member.has("id_verified")) {
                result.addProperty("status", "already_verified");
            } else if (!number.isEmpty() && name.equalsIgnoreCase(String.valueOf(StartRoutes.string(member, "name")))) {
                member.addProperty("id_verified", String.valueOf(StartRoutes.string(request, "type")));
                result.addProperty("status", "verified");
            } else {
                result.addProperty("status", "failed");
                result.addProperty("message", "The name on this ID is not the name on your profile");
            }
            return StartRoutes.wrap(result);
        });
        server.route("POST", "/api/digital-id/{memberlogin}/aadhaar", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            String transaction = UUID.randomUUID().toString();
            JsonObject started = new JsonObject();
            started.addProperty("url", server.url() + "aadhaar/" + transaction + "?fail_url="
                    + URLEncoder.encode(String.valueOf(StartRoutes.string(call.json(), "fail_url")), StandardCharsets.UTF_8));
            started.addProperty("transactionId", transaction);
            return StartRoutes.wrap(started);
        });
        server.route("GET", "/aadhaar/{transaction}", call -> {
            String page = "<html><body><p>Aadhaar verification is not available here.</p><a href=\""
                    + call.param("fail_url") + "\">Back</a></body></html>";
            return new StubServer.Reply(200, null, page.getBytes(StandardCharsets.UTF_8), "text/html");
        });
    }
}
