/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's astro details and
 * who may see them, kept in the member's data (member.json, "astro").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AstroRoutes {

    private AstroRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        StubServer.Handler astroDetails = call -> {
            JsonObject member = member(data, call);
            if (member == null) return StartRoutes.expired();
            // the add-horoscope form saves its fields into the member's astro details
            if (call.param("country") != null || call.param("city") != null) {
                if (!member.has("astro")) member.add("astro", new JsonObject());
                for (String key : new String[] {"language", "country", "format", "city"}) {
                    if (call.param(key) != null) member.getAsJsonObject("astro").addProperty(key, call.param(key));
                }
            }
            JsonObject details = new JsonObject();
            details.addProperty("name", StartRoutes.string(member, "name"));
            details.addProperty("city", StartRoutes.string(member, "city"));
            JsonObject astro = member.has("astro") ? member.getAsJsonObject("astro") : new JsonObject();
            for (String key : new String[] {"state", "country"}) details.add(key, astro.get(key));
            JsonObject answer = new JsonObject();
            answer.add("details", details);
            answer.add("summary", astro.get("summary"));
            return StartRoutes.wrap(answer);
        };
        server.route("GET", "/api/astro/{memberlogin}/details", astroDetails);
        server.route("POST", "/api/astro/{memberlogin}/details", astroDetails);
        server.route("POST", "/api/astro/{memberlogin}/privacy", call -> {
            JsonObject member = member(data, call);
            if (member == null) return StartRoutes.expired();
            if (!member.has("astro")) member.add("astro", new JsonObject());
            member.getAsJsonObject("astro").addProperty("privacy_type", call.param("privacy_type"));
            JsonObject answer = new JsonObject();
            answer.addProperty("privacyType", call.param("privacy_type"));
            return StartRoutes.wrap(answer);
        });
        // The astrologer sub-app's listing: a page (from 1) of the astrologers of astrologers.json.
        server.route("GET", "/api/astro/{memberlogin}/astrologers", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            JsonArray all = data.array("astrologers");
            int limit = Integer.parseInt(call.param("limit"));
            int from = (Integer.parseInt(call.param("page")) - 1) * limit;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + limit); i++) page.add(all.get(i));
            return StartRoutes.wrap(page);
        });
    }

    /** The signed-in member named in the path, else null. */
    private static JsonObject member(Data data, StubServer.Call call) {
        JsonObject member = data.object("member");
        return String.valueOf(call.param("memberlogin")).equals(StartRoutes.string(member, "memberlogin")) ? member : null;
    }
}
