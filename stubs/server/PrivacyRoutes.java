/*
 * Part of the stand-in server for the app's backend (see StubServer): the signed-in member's photo and
 * album privacy (privacy.json: "photo" and "album", each one of the choices the app offers). Read
 * together, set together or one at a time; a change is kept, so the next read shows it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PrivacyRoutes {

    private PrivacyRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/privacy/{memberlogin}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonObject privacy = data.object("privacy");
            JsonObject value = new JsonObject();
            value.add("name", privacy.get("photo"));
            value.add("code", privacy.get("album"));
            JsonObject item = new JsonObject();
            item.add("value", value);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject settings = new JsonObject();
            settings.add("items", items);
            return StartRoutes.wrap(settings);
        });
        server.route("POST", "/api/privacy/{memberlogin}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            String photo = StartRoutes.string(call.json(), "photo");
            String album = StartRoutes.string(call.json(), "album");
            if (!known(data, photo) || !known(data, album)) return StubServer.error(400, "Unknown privacy choice");
            data.object("privacy").addProperty("photo", photo);
            data.object("privacy").addProperty("album", album);
            JsonObject result = new JsonObject();
            result.addProperty("photoPrivacy", photo);
            result.addProperty("albumPrivacy", album);
            return StartRoutes.wrap(result);
        });
        server.route("POST", "/api/privacy/{memberlogin}/{kind}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            String kind = call.param("kind");
            String value = StartRoutes.string(call.json(), "value");
            if (!("photo".equals(kind) || "album".equals(kind)) || !known(data, value)) return StubServer.error(400, "Unknown privacy choice");
            data.object("privacy").addProperty(kind, value);
            JsonObject result = new JsonObject();
            result.addProperty("value", value);
            return StartRoutes.wrap(result);
        });
    }

    private static boolean known(Data data, String choice) {
        for (var option : data.object("privacy").getAsJsonArray("options")) {
            if (option.getAsString().equals(choice)) return true;
        }
        return false;
    }
}
