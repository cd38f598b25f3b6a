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

    /** The astrologer sub-app's session requests, user form, wallet and config. */
    static void registerSessions(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/astro/{memberlogin}/astrologers/{id}", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            JsonObject teldetra = astrologer(data, call.param("id"));
            return teldetra == null ? StubServer.error(404, "No such astrologer") : StartRoutes.wrap(teldetra);
        });
        // A request goes ahead while the astrologer is online on the channel asked for.
        server.route("POST", "/api/astro/{memberlogin}/request", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            JsonObject teldetra = astrologer(data, call.param("teldetra_id"));
            if (teldetra == null) return StubServer.error(404, "No such astrologer");
            String mode = String.valueOf(call.param("mode"));
            JsonObject calls = teldetra.getAsJsonObject("availability").getAsJsonObject("callStatus");
            String status = mode.equals("chat") ? StartRoutes.string(teldetra, "presence")
                    : StartRoutes.string(calls, mode.equals("video_call") ? "video" : "audio");
            JsonObject result = new JsonObject();
            JsonObject details = new JsonObject();
            boolean online = "online".equalsIgnoreCase(status);
            result.addProperty("status", online ? "success" : "fail");
            details.addProperty("eventTag", online ? "" : "TELDETRA_OFFLINE");
            details.addProperty("message", online ? "" : StartRoutes.string(teldetra.getAsJsonObject("profile"), "name") + " is not available now");
            result.add("communicationDetails", details);
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return StartRoutes.wrap(answer);
        });
        // The form the member sent last, or what the member's profile holds of it.
        server.route("GET", "/api/astro/{memberlogin}/user-details", call -> {
            JsonObject member = member(data, call);
            if (member == null) return StartRoutes.expired();
            if ("form".equals(call.param("source"))) return StartRoutes.wrap(member.get("astro_user_form"));
            JsonObject details = new JsonObject();
            details.addProperty("name", StartRoutes.string(member, "name"));
            details.addProperty("gender", StartRoutes.string(member, "gender"));
            return StartRoutes.wrap(details);
        });
        server.route("GET", "/api/astro/{memberlogin}/user-form", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            JsonObject answer = new JsonObject();
            answer.addProperty("terms_url", server.url() + "/astro/terms");
            return StartRoutes.wrap(answer);
        });
        // The sent form is kept as the member's, and the request gets its session.
        server.route("POST", "/api/astro/{memberlogin}/user-form", call -> {
            JsonObject member = member(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject form = new JsonObject();
            String[][] keys = {{"name", "name"}, {"dob", "dob"}, {"tob", "tob"}, {"tobKnown", "tob_known"}, {"gender", "gender"},
                {"place", "place"}, {"latitude", "latitude"}, {"longitude", "longitude"}, {"timezone", "timezone"}};
            for (String[] key : keys) form.addProperty(key[0], call.param(key[1]));
            member.add("astro_user_form", form);
            JsonArray requests = data.get("astro_requests") == null ? new JsonArray() : data.array("astro_requests");
            JsonObject request = new JsonObject();
            request.addProperty("request_id", "R" + (requests.size() + 1));
            request.addProperty("teldetra_id", call.param("teldetra_id"));
            request.addProperty("mode", call.param("mode"));
            requests.add(request);
            data.put("astro_requests", requests);
            JsonObject session = new JsonObject();
            session.addProperty("conversation_id", call.param("teldetra_id") + "_" + StartRoutes.string(member, "memberlogin"));
            session.addProperty("started_at", System.currentTimeMillis());
            session.addProperty("request_action", call.param("mode"));
            // The session holds as many whole minutes as the wallet pays at the astrologer's price a minute.
            session.addProperty("validity", validity(member, astrologer(data, call.param("teldetra_id"))));
            JsonObject answer = new JsonObject();
            answer.add("request_id", request.get("request_id"));
            answer.add("session", session);
            return StartRoutes.wrap(answer);
        });
        // Where a requested session stands while the member waits: the astrologer of the conversation
        // takes it ("<mode>_accepted") while online for the mode the member asked, else it is offline.
        server.route("GET", "/api/astro/{memberlogin}/sessions/{conversation}", call -> {
            JsonObject member = member(data, call);
            if (member == null) return StartRoutes.expired();
            String conversation = String.valueOf(call.param("conversation"));
            String teldetraId = conversation.substring(0, Math.max(0, conversation.lastIndexOf('_')));
            JsonObject teldetra = astrologer(data, teldetraId);
            JsonObject request = null;
            for (com.google.gson.JsonElement each : data.array("astro_requests")) {
                if (teldetraId.equals(StartRoutes.string(each.getAsJsonObject(), "teldetra_id"))) request = each.getAsJsonObject();
            }
            if (teldetra == null || request == null) return StubServer.error(404, "No such session");
            String mode = StartRoutes.string(request, "mode");
            JsonObject calls = teldetra.getAsJsonObject("availability").getAsJsonObject("callStatus");
            String status = "chat".equals(mode) ? StartRoutes.string(teldetra, "presence")
                    : StartRoutes.string(calls, "video_call".equals(mode) ? "video" : "audio");
            JsonObject answer = new JsonObject();
            answer.addProperty("action", mode + ("online".equalsIgnoreCase(status) ? "_accepted" : "_teldetra_offline"));
            answer.addProperty("wait_time", 0);
            return StartRoutes.wrap(answer);
        });
        // The member's past sessions (astro_sessions.json), latest first, each with its astrologer's name and photo.
        server.route("GET", "/api/astro/{memberlogin}/history", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            java.util.List<JsonObject> past = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement each : data.array("astro_sessions")) {
                JsonObject session = each.getAsJsonObject().deepCopy();
                JsonObject teldetra = astrologer(data, StartRoutes.string(session, "teldetra_id"));
                if (teldetra == null) continue;
                session.add("name", teldetra.getAsJsonObject("profile").get("name"));
                session.add("display_pic", teldetra.getAsJsonObject("profile").get("displayPic"));
                past.add(session);
            }
            past.sort((a, b) -> Long.compare(b.get("ended_at").getAsLong(), a.get("ended_at").getAsLong()));
            int limit = Integer.parseInt(call.param("limit"));
            int from = (Integer.parseInt(call.param("page")) - 1) * limit;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(past.size(), from + limit); i++) page.add(past.get(i));
            return StartRoutes.wrap(page);
        });
        // The birth places whose name holds the query, and one place by its id.
        server.route("GET", "/api/astro/places", call -> {
            JsonArray found = new JsonArray();
            String query = String.valueOf(call.param("query")).toLowerCase();
            for (com.google.gson.JsonElement each : data.array("astro_places")) {
                if (StartRoutes.string(each.getAsJsonObject(), "description").toLowerCase().contains(query)) found.add(each);
            }
            return StartRoutes.wrap(found);
        });
        server.route("GET", "/api/astro/places/{id}", call -> {
            JsonObject place = data.find("astro_places", "place_id", call.param("id"));
            return place == null ? StubServer.error(404, "No such place") : StartRoutes.wrap(place);
        });
        // The sub-app's config (page size, session type ...).
        server.route("GET", "/api/astro/{memberlogin}/config", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            return StartRoutes.wrap(data.object("astro_config"));
        });
        // The sub-app's ad banners (the astrologer listing's name and image among them).
        server.route("GET", "/api/astro/{memberlogin}/ad-banners", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            return StartRoutes.wrap(data.array("astro_ad_banners"));
        });
        // The wallet's recharges and session charges, latest first.
        server.route("GET", "/api/astro/{memberlogin}/transactions", call -> {
            if (member(data, call) == null) return StartRoutes.expired();
            return StartRoutes.wrap(data.array("astro_transactions"));
        });
        server.route("GET", "/api/astro/{memberlogin}/wallet", call -> {
            JsonObject member = member(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject wallet = new JsonObject();
            wallet.addProperty("balance", member.has("astro_wallet") ? member.get("astro_wallet").getAsDouble() : 0);
            return StartRoutes.wrap(wallet);
        });
    }

    private static long validity(JsonObject member, JsonObject teldetra) {
        if (teldetra == null || !member.has("astro_wallet")) return 0;
        JsonObject details = teldetra.getAsJsonObject("details");
        String price = StartRoutes.string(details, "discountPrice");
        if (price == null || price.isEmpty()) price = StartRoutes.string(details, "price");
        double perMinute = Double.parseDouble(String.valueOf(price).replaceAll("[^0-9.]", ""));
        return perMinute <= 0 ? 0 : (long) Math.floor(member.get("astro_wallet").getAsDouble() / perMinute) * 60;
    }

    private static JsonObject astrologer(Data data, String id) {
        for (com.google.gson.JsonElement each : data.array("astrologers")) {
            if (String.valueOf(id).equals(StartRoutes.string(each.getAsJsonObject().getAsJsonObject("profile"), "id"))) return each.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in member named in the path, else null. */
    private static JsonObject member(Data data, StubServer.Call call) {
        JsonObject member = data.object("member");
        return String.valueOf(call.param("memberlogin")).equals(StartRoutes.string(member, "memberlogin")) ? member : null;
    }
}
