/*
 * Part of the stand-in server for the app's backend (see StubServer): the refine of a search, by its search key (the
 * current_page its listing's pagination gives). Its options are made from the fields of the profiles that the listing routes
 * list under that key before any refine (ProfileRoutes.listed and searched): age, city, mother tongue, religion, community
 * (each value under its religion), marital status (one choice), with photo (one choice, any or yes) and the premium-only
 * verified profiles (blue_tick: a GREEN shield), each value marked selected when it is a choice stored for that key. The
 * choices a POST gives replace those of its key and are kept while the server runs; every listing of that key then holds
 * only the profiles that match them all (chosen).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

final class RefineRoutes {
    /** The options made from a profile field: key and display name. */
    private static final String[][] FIELDS = {{"age", "Age"}, {"city", "City"}, {"mother_tongue", "Mother Tongue"},
            {"religion", "Religion"}, {"community", "Community"}, {"marital_status", "Marital Status"}};

    private RefineRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/refine/{memberlogin}/{searchkey}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String key = call.param("searchkey");
            JsonObject chosen = choices(data, key);
            JsonArray options = new JsonArray();
            for (String[] field : FIELDS) {
                boolean community = field[0].equals("community");
                Map<String, String> values = new TreeMap<>();
                for (JsonElement each : data.array("profiles")) {
                    JsonObject profile = each.getAsJsonObject();
                    if (profile.has(field[0]) && (ProfileRoutes.listed(data, member, key, profile) || ProfileRoutes.searched(data, member, key, profile))) {
                        values.putIfAbsent(profile.get(field[0]).getAsString(), community ? StartRoutes.string(profile, "religion") : null);
                    }
                }
                boolean marital = field[0].equals("marital_status");
                options.add(option(field[0], field[1], !marital, false, false, community ? "religion" : null, values, chosen));
            }
            Map<String, String> photo = new TreeMap<>();
            photo.put("any", null);
            photo.put("yes", null);
            options.add(option("with_photo", "With Photo", false, true, false, null, photo, chosen));
            options.add(option("blue_tick", "Verified Profiles", true, false, true, null, java.util.Collections.singletonMap("yes", null), chosen));
            JsonObject answer = new JsonObject();
            answer.addProperty("search_key", key);
            answer.add("options", options);
            return answer;
        });
        server.route("POST", "/api/refine/{memberlogin}/{searchkey}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonElement given = call.json().get("selections");
            JsonObject kept = new JsonObject();
            if (given != null && given.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : given.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0) kept.add(e.getKey(), e.getValue());
                }
            }
            data.object("refine").add(call.param("searchkey"), kept);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            return answer;
        });
    }

    /** Whether the profile matches every choice stored for the search key: its field one of the chosen values; with_photo yes: it has photos; blue_tick yes: a GREEN shield. */
    static boolean chosen(Data data, String key, JsonObject profile) {
        for (Map.Entry<String, JsonElement> e : choices(data, key).entrySet()) {
            JsonArray values = e.getValue().getAsJsonArray();
            if (e.getKey().equals("with_photo") || e.getKey().equals("blue_tick")) {
                boolean has = e.getKey().equals("with_photo") ? profile.has("photos") : profile.has("verification")
                        && "GREEN".equals(StartRoutes.string(profile.getAsJsonObject("verification"), "shield_state"));
                if (holds(values, "yes") && !has) return false;
            } else if (!profile.has(e.getKey()) || !holds(values, profile.get(e.getKey()).getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** The choices stored for a search key: option key to its chosen values, none empty. */
    private static JsonObject choices(Data data, String key) {
        JsonElement stored = data.object("refine").get(key);
        return stored == null ? new JsonObject() : stored.getAsJsonObject();
    }

    private static boolean holds(JsonArray values, String value) {
        for (JsonElement v : values) if (!v.isJsonNull() && v.getAsString().equals(value)) return true;
        return false;
    }

    /** One option: its flags, parent option, and values (value to the parent value it belongs to), each selected when stored. */
    private static JsonObject option(String key, String name, boolean multi, boolean popup, boolean premium, String parent,
                                     Map<String, String> values, JsonObject chosen) {
        JsonArray stored = chosen.has(key) ? chosen.getAsJsonArray(key) : new JsonArray();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> v : values.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("value", v.getKey());
            value.addProperty("display_value", v.getKey().isEmpty() ? "" : v.getKey().substring(0, 1).toUpperCase(java.util.Locale.ROOT) + v.getKey().substring(1));
            value.addProperty("selected", holds(stored, v.getKey()));
            value.addProperty("parent", v.getValue());
            list.add(value);
        }
        JsonObject option = new JsonObject();
        option.addProperty("key", key);
        option.addProperty("display_name", name);
        option.addProperty("multi_select", multi);
        option.addProperty("popup", popup);
        option.addProperty("premium", premium);
        option.addProperty("parent", parent);
        option.add("values", list);
        return option;
    }
}
