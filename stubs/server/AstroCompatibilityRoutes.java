/*
 * Part of the stand-in server for the app's backend (see StubServer): the horoscope match of the member and a profile
 * (the astro compatibility sheet), from the birth details kept in each one's "astro" (member.json, profiles.json).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class AstroCompatibilityRoutes {

    static final List<String> RASHIS = Arrays.asList("Mesha", "Vrishabha", "Mithuna", "Karka", "Simha", "Kanya", "Tula",
            "Vrischika", "Dhanu", "Makara", "Kumbha", "Meena");
    static final List<String> NAKSHATRAS = Arrays.asList("Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra",
            "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati",
            "Vishakha", "Anuradha", "Jyeshtha", "Mula", "Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta",
            "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati");
    private static final String[] BIRTH_KEYS = {"rashi", "nakshatra", "manglik", "place_of_birth", "time_of_birth"};

    private AstroCompatibilityRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        StubServer.Handler birth = call -> {
            JsonObject member = data.object("member");
            if (!String.valueOf(call.param("memberlogin")).equals(StartRoutes.string(member, "memberlogin"))) return StartRoutes.expired();
            if (!member.has("astro")) member.add("astro", new JsonObject());
            JsonObject astro = member.getAsJsonObject("astro");
            for (String key : BIRTH_KEYS) if (call.param(key) != null) astro.addProperty(key, call.param(key));
            return StartRoutes.wrap(birthDetails(astro));
        };
        server.route("GET", "/api/astro/{memberlogin}/birth", birth);
        server.route("POST", "/api/astro/{memberlogin}/birth", birth);
        server.route("GET", "/api/astro/{memberlogin}/compatibility/{profileid}", call -> {
            JsonObject member = data.object("member");
            if (!String.valueOf(call.param("memberlogin")).equals(StartRoutes.string(member, "memberlogin"))) return StartRoutes.expired();
            JsonObject profile = data.find("profiles", "memberlogin", call.param("profileid"));
            if (profile == null) return StubServer.error(404, "No profile " + call.param("profileid"));
            JsonObject mine = birthDetails(member.getAsJsonObject("astro"));
            JsonObject theirs = birthDetails(profile.getAsJsonObject("astro"));
            JsonObject answer = new JsonObject();
            answer.add("member", mine);
            answer.add("profile", theirs);
            answer.addProperty("missing", !complete(mine));
            answer.addProperty("profile_missing", !complete(theirs));
            if (complete(mine) && complete(theirs)) match(mine, theirs, answer);
            return StartRoutes.wrap(answer);
        });
    }

    private static JsonObject birthDetails(JsonObject astro) {
        JsonObject details = new JsonObject();
        for (String key : BIRTH_KEYS) if (astro != null && astro.has(key)) details.add(key, astro.get(key));
        return details;
    }

    private static boolean complete(JsonObject details) {
        return RASHIS.contains(StartRoutes.string(details, "rashi")) && NAKSHATRAS.contains(StartRoutes.string(details, "nakshatra"));
    }

    /** Nadi (8 points: the two nakshatras' nadis differ), Bhakoot (7: the rashis are not 2/12, 5/9 or 6/8 apart), Manglik (alike). */
    private static void match(JsonObject mine, JsonObject theirs, JsonObject answer) {
        int[] nadiOf = {0, 1, 2, 2, 1, 0};
        int nadi = nadiOf[NAKSHATRAS.indexOf(StartRoutes.string(mine, "nakshatra")) % 6]
                != nadiOf[NAKSHATRAS.indexOf(StartRoutes.string(theirs, "nakshatra")) % 6] ? 8 : 0;
        int distance = Math.floorMod(RASHIS.indexOf(StartRoutes.string(theirs, "rashi")) - RASHIS.indexOf(StartRoutes.string(mine, "rashi")), 12) + 1;
        int bhakoot = List.of(1, 3, 4, 7, 10, 11).contains(distance) ? 7 : 0;
        boolean manglik = String.valueOf(StartRoutes.string(mine, "manglik")).equals(String.valueOf(StartRoutes.string(theirs, "manglik")));
        JsonArray items = new JsonArray();
        items.add(item("Nadi", nadi, 8));
        items.add(item("Bhakoot", bhakoot, 7));
        items.add(item("Manglik", manglik ? 1 : 0, 1));
        answer.add("items", items);
        answer.addProperty("score", nadi + bhakoot + (manglik ? 1 : 0));
        answer.addProperty("max", 16);
    }

    private static JsonObject item(String name, int points, int max) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("points", points);
        item.addProperty("max", max);
        return item;
    }
}
