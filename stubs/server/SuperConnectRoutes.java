/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's super connects. The
 * allowance is member.json's "super_connect" block; what is used is counted from the member's requests of
 * today in relationships.json, so a super connect or connect sent shows in the next read.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

final class SuperConnectRoutes {

    private SuperConnectRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/super-connect/{memberlogin}/configs", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject settings = settings(member);
            int limit = number(settings, "connect_limit");
            JsonObject reply = new JsonObject();
            reply.addProperty("enabled", settings.has("enabled") && settings.get("enabled").getAsBoolean());
            reply.addProperty("receiver_side_enabled", settings.has("receiver_side_enabled") && settings.get("receiver_side_enabled").getAsBoolean());
            reply.addProperty("connect_limit", limit);
            reply.addProperty("limit_reached", limit > 0 && sentToday(data, member, "connect") >= limit);
            return reply;
        });
        server.route("GET", "/api/super-connect/{memberlogin}/counts", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject settings = settings(member);
            int used = sentToday(data, member, "super_connect"), daily = number(settings, "daily_limit");
            JsonObject reply = new JsonObject();
            reply.addProperty("connect_count", used);
            reply.addProperty("max_count", number(settings, "max_count"));
            reply.addProperty("daily_limit", daily);
            reply.addProperty("remaining", Math.max(0, daily - used));
            return reply;
        });
    }

    private static JsonObject settings(JsonObject member) {
        JsonElement block = member.get("super_connect");
        return block != null && block.isJsonObject() ? block.getAsJsonObject() : new JsonObject();
    }

    private static int number(JsonObject settings, String key) {
        return settings.has(key) ? settings.get(key).getAsInt() : 0;
    }

    /** The member's requests of one kind sent since midnight. */
    private static int sentToday(Data data, JsonObject member, String action) {
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        String login = StartRoutes.string(member, "memberlogin");
        int count = 0;
        for (JsonElement e : data.array("relationships")) {
            JsonObject r = e.getAsJsonObject();
            if (login.equals(StartRoutes.string(r, "from")) && action.equals(StartRoutes.string(r, "action"))
                    && r.has("action_date") && r.get("action_date").getAsLong() >= midnight) count++;
        }
        return count;
    }
}
