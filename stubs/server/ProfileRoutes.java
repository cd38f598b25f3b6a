/*
 * Part of the stand-in server for the app's backend (see StubServer): the profile service. A profile
 * of profiles.json in the detail form the profile page reads, and the listings' pages of profiles
 * (the members of the other gender than the member of member.json, ten a page).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProfileRoutes {
    private static final int PAGE_SIZE = 10;

    private ProfileRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/profiles/{memberlogin}/{profileid}", call -> {
            if (!isMember(data, call)) return StubServer.error(401, "Not signed in");
            JsonObject profile = data.find("profiles", "memberlogin", call.param("profileid"));
            return profile == null ? StubServer.error(404, "No profile " + call.param("profileid")) : CtaRoutes.withStatus(data, withMatches(data.object("member"), profile, detail(profile)));
        });
        server.route("GET", "/api/listings/{memberlogin}/{type}", call -> {
            if (!isMember(data, call)) return StubServer.error(401, "Not signed in");
            String gender = StartRoutes.string(data.object("member"), "gender");
            JsonArray matches = new JsonArray();
            for (JsonElement each : data.array("profiles")) {
                if (!String.valueOf(gender).equals(StartRoutes.string(each.getAsJsonObject(), "gender"))) matches.add(each);
            }
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            JsonArray profiles = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
                profiles.add(detail(matches.get(i).getAsJsonObject()));
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("current_page", String.valueOf(page));
            pagination.addProperty("count", matches.size());
            JsonObject answer = new JsonObject();
            answer.add("profiles", profiles);
            answer.addProperty("total_count", matches.size());
            answer.add("pagination", pagination);
            return answer;
        });
    }

    /** The facts the member and the profile share (the "You & Her/Him" comparison): a matchingData section. */
    static JsonObject withMatches(JsonObject member, JsonObject profile, JsonObject detail) {
        JsonArray matches = new JsonArray();
        for (String key : new String[] {"mother_tongue", "religion", "community", "city"}) {
            String value = StartRoutes.string(profile, key);
            if (value == null || !value.equals(StartRoutes.string(member, key))) continue;
            JsonObject match = new JsonObject();
            match.addProperty("key", key);
            match.addProperty("display", value);
            match.addProperty("is_match", true);
            matches.add(match);
        }
        if (matches.size() == 0) return detail;
        JsonObject section = new JsonObject();
        section.addProperty("section", "matchingData");
        section.addProperty("profileId", StartRoutes.string(detail, "id"));
        section.add("data", matches);
        detail.getAsJsonArray("sections").add(section);
        detail.getAsJsonObject("brief_info").addProperty("has_you_and_me", true);
        return detail;
    }

    private static boolean isMember(Data data, StubServer.Call call) {
        return String.valueOf(call.param("memberlogin")).equals(StartRoutes.string(data.object("member"), "memberlogin"));
    }

    /** The profile as the profile page's model holds it (basic, account, brief info, photos ...). */
    static JsonObject detail(JsonObject profile) {
        String login = StartRoutes.string(profile, "memberlogin");
        String membership = String.valueOf(StartRoutes.string(profile, "membership"));
        JsonObject basic = new JsonObject();
        basic.addProperty("age", profile.get("age").getAsInt());
        basic.addProperty("display_name", StartRoutes.string(profile, "name"));
        basic.addProperty("gender", StartRoutes.string(profile, "gender"));
        basic.addProperty("username", login);
        JsonObject account = new JsonObject();
        account.addProperty("memberlogin", login);
        JsonArray memberships = new JsonArray();
        memberships.add(membership);
        account.add("membership", memberships);
        account.addProperty("membership_tag", membership);
        account.addProperty("posted_by", StartRoutes.string(profile, "created_by"));
        account.addProperty("screened", true);
        account.addProperty("hidden", false);
        account.addProperty("astro_profile", profile.has("astro"));
        JsonObject brief = new JsonObject();
        brief.addProperty("age", profile.get("age").getAsInt() + " yrs");
        brief.addProperty("height", "");
        brief.addProperty("mother_tongue", "");
        brief.addProperty("location", StartRoutes.string(profile, "city"));
        JsonObject photoDetails = new JsonObject();
        JsonArray photos = new JsonArray();
        if (profile.has("photos")) {
            JsonObject photo = profile.getAsJsonObject("photos").deepCopy();
            photo.addProperty("is_profile_photo", true);
            photos.add(photo);
        }
        photoDetails.add("photos", photos);
        photoDetails.addProperty("count", photos.size());
        photoDetails.addProperty("status", "show_photo");
        photoDetails.addProperty("status_display", "");
        JsonObject relationship = new JsonObject();
        relationship.addProperty("contacts_status", "");
        relationship.addProperty("can_communicate", true);
        for (String flag : new String[] {"can_cancel", "can_chat", "can_send_reminder", "maybe_action", "ignored"}) relationship.addProperty(flag, false);
        JsonObject verification = new JsonObject();
        verification.addProperty("shield_state", "");
        verification.add("verified_proofs", new JsonArray());
        JsonObject detail = new JsonObject();
        detail.addProperty("id", login);
        detail.add("basic", basic);
        detail.add("account", account);
        detail.add("brief_info", brief);
        JsonObject chat = new JsonObject();
        chat.addProperty("lastonlinestatus_time", 0);
        detail.add("chat_details", chat);
        detail.add("other", new JsonObject());
        detail.add("photo_details", photoDetails);
        detail.add("relationship_actions", relationship);
        detail.add("sections", new JsonArray());
        detail.add("verification", verification);
        return detail;
    }
}
