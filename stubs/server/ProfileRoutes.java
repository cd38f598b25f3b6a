/*
 * Part of the stand-in server for the app's backend (see StubServer): the profile service. A profile
 * of profiles.json in the detail form the profile page reads, and the listings' pages of profiles
 * (the members of the other gender than the member of member.json, or an inbox listing's members of inbox.json, ten a page,
 * each with its relationship to the member), the engagement listings' search pages of the member's matches, and profiles by id
 * (with the family line the profile page shows, see withFamily). A profile's "verification" (its shield and verified proofs) is sent as given.
 * A listing's pagination names it by its search key (current_page: its type as the route names it), and a listing holds only the
 * profiles that match the refine choices stored for that key (RefineRoutes), its counts too.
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
            String type = call.param("type");
            JsonArray matches = new JsonArray();
            for (JsonElement each : data.array("profiles")) {
                if (listed(data, data.object("member"), type, each.getAsJsonObject()) && RefineRoutes.chosen(data, type, each.getAsJsonObject())) matches.add(each);
            }
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            JsonArray profiles = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
                JsonObject profile = CtaRoutes.withStatus(data, detail(matches.get(i).getAsJsonObject()));
                JsonObject last = ChatRoutes.lastMessage(data, call.param("memberlogin"), StartRoutes.string(profile, "id"));
                if (last != null) profile.add("last_message", last);
                profiles.add(profile);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("current_page", type);
            pagination.addProperty("count", matches.size());
            JsonObject answer = new JsonObject();
            answer.add("profiles", profiles);
            answer.addProperty("total_count", matches.size());
            answer.add("pagination", pagination);
            return answer;
        });
        // The engagement listings' search pages of the member's matches (MatchesRoutes.matches), "limit" a page.
        // A later page names its listing by the key the first page's pagination gave (cache_key, key).
        server.route("GET", "/searches/v1/{memberlogin}/my_matches", call -> featured(data, call, searchPage(data, call, "matches", 1)));
        server.route("GET", "/searches/v1/{memberlogin}/paginate", call -> searchPage(data, call, call.param("cache_key"),
                call.param("page_number") == null ? 1 : Integer.parseInt(call.param("page_number"))));
        server.route("GET", "/intent/v1/{memberlogin}/pagination", call -> searchPage(data, call, call.param("key"),
                call.param("page") == null ? 1 : Integer.parseInt(call.param("page"))));
        // Their other search and intent listings (shortlisted, blocked, recently_viewed ...): the profiles of the member's list of
        // that name in member.json ("viewed" for recently_viewed), the member's matches when there is no such list.
        server.route("GET", "/searches/v1/{memberlogin}/{type}", call -> searchPage(data, call, call.param("type"), 1));
        server.route("GET", "/intent/v1/{memberlogin}/{type}", call -> searchPage(data, call, call.param("type"), 1));
        // The profiles of a comma-separated id list, by id (the engagement repository's profile details).
        server.route("GET", "/v1/profiles", call -> {
            if (!String.valueOf(call.param("member")).equals(StartRoutes.string(data.object("member"), "memberlogin"))) return StubServer.error(401, "Not signed in");
            JsonObject found = new JsonObject();
            for (String id : String.valueOf(call.param("profiles")).split(",")) {
                JsonObject profile = data.find("profiles", "memberlogin", id);
                if (profile != null) found.add(id, withFamily(data.object("member"), profile, listingForm(CtaRoutes.withStatus(data, detail(profile)))));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", found);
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

    /**
     * The profile page's family line (derived_text.derived_family_details), from the profile's "family" in profiles.json. It is
     * gamified, held back with the page asking the member to add theirs first, while the member has no family details of their own.
     */
    static JsonObject withFamily(JsonObject member, JsonObject profile, JsonObject detail) {
        if (!profile.has("family")) return detail;
        JsonObject family = profile.getAsJsonObject("family");
        boolean gamified = !member.has("family");
        JsonObject derived = new JsonObject();
        derived.addProperty("details", gamified ? "" : "Father: " + StartRoutes.string(family, "father") + ". Mother: "
                + StartRoutes.string(family, "mother") + ". Brothers: " + StartRoutes.string(family, "brothers") + ", sisters: "
                + StartRoutes.string(family, "sisters") + ".");
        derived.addProperty("is_family_gamified", gamified);
        JsonObject text = new JsonObject();
        text.add("derived_family_details", derived);
        detail.add("derived_text", text);
        return detail;
    }

    private static boolean isMember(Data data, StubServer.Call call) {
        return String.valueOf(call.param("memberlogin")).equals(StartRoutes.string(data.object("member"), "memberlogin"));
    }

    /** Whether a listing of /api/listings holds the profile before any refine: an inbox listing (received_..., accepted_..., sent_..., deleted_...) the profiles of its inbox.json records, any other the other gender. */
    static boolean listed(Data data, JsonObject member, String type, JsonObject profile) {
        String listing = InboxRoutes.listingOf(type);
        if (!listing.matches("received|accepted|sent|deleted")) return !String.valueOf(StartRoutes.string(member, "gender")).equals(StartRoutes.string(profile, "gender"));
        JsonObject record = data.find("inbox", "memberlogin", StartRoutes.string(profile, "memberlogin"));
        return record != null && listing.equals(StartRoutes.string(record, "type"));
    }

    /** Whether a search or intent listing holds the profile before any refine: the member's list of its name, else the member's matches. */
    static boolean searched(Data data, JsonObject member, String type, JsonObject profile) {
        String list = "recently_viewed".equals(type) ? "viewed" : type;
        return member.has(list) ? member.getAsJsonArray(list).contains(profile.get("memberlogin")) : MatchesRoutes.matches(data, member, profile);
    }

    private static Object searchPage(Data data, StubServer.Call call, String key, int page) {
        JsonObject member = StartRoutes.signedIn(data, call);
        if (member == null) return StartRoutes.expired();
        int size = call.param("limit") == null ? PAGE_SIZE : Integer.parseInt(call.param("limit"));
        String type = key == null ? "matches" : key;
        JsonArray matches = new JsonArray();
        for (JsonElement each : data.array("profiles")) {
            if (searched(data, member, type, each.getAsJsonObject()) && RefineRoutes.chosen(data, type, each.getAsJsonObject())) matches.add(each);
        }
        JsonArray profiles = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
            profiles.add(listingForm(CtaRoutes.withStatus(data, detail(matches.get(i).getAsJsonObject()))));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", type);
        pagination.addProperty("requested_profile_count", size);
        pagination.addProperty("count", matches.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("total_count", matches.size());
        answer.add("pagination", pagination);
        answer.add("profiles", profiles);
        return answer;
    }

    /** My matches' search also names its featured profiles: the premium members (profiles.json "membership") of the other gender, "featured_limit" at most. */
    private static Object featured(Data data, StubServer.Call call, Object page) {
        JsonObject member = StartRoutes.signedIn(data, call);
        if (member == null) return page;
        int limit = call.param("featured_limit") == null ? PAGE_SIZE : Integer.parseInt(call.param("featured_limit"));
        JsonArray featured = new JsonArray();
        for (JsonElement each : data.array("profiles")) {
            JsonObject profile = each.getAsJsonObject();
            if (featured.size() < limit && "premium".equals(StartRoutes.string(profile, "membership"))
                    && !String.valueOf(StartRoutes.string(member, "gender")).equals(StartRoutes.string(profile, "gender"))) {
                featured.add(listingForm(CtaRoutes.withStatus(data, detail(profile))));
            }
        }
        ((JsonObject) page).add("featured_profiles", featured);
        return page;
    }

    /** The detail form with what the engagement listings' model also asks for: hidden and astro flags, last online time, what the member may do, photo addresses. */
    private static JsonObject listingForm(JsonObject detail) {
        JsonObject account = detail.getAsJsonObject("account");
        account.addProperty("astro_profile", false);
        account.addProperty("hidden", false);
        detail.getAsJsonObject("chat_details").addProperty("lastonlinestatus_time", 0);
        JsonObject actions = detail.getAsJsonObject("relationship_actions");
        actions.addProperty("can_chat", false);
        actions.addProperty("maybe_action", false);
        actions.addProperty("ignored", false);
        for (JsonElement photo : detail.getAsJsonObject("photo_details").getAsJsonArray("photos")) {
            photo.getAsJsonObject().addProperty("url", StartRoutes.string(photo.getAsJsonObject(), "medium"));
        }
        return detail;
    }

    /** The profile's hobbies (personality_tags of profiles.json) as the page's "hobbiesInterests" section: one row a tag. */
    private static JsonObject hobbies(String login, JsonArray tags) {
        JsonArray rows = new JsonArray();
        for (JsonElement tag : tags) {
            JsonObject row = new JsonObject();
            row.addProperty("title", StartRoutes.string(tag.getAsJsonObject(), "tag_display"));
            row.addProperty("icon", StartRoutes.string(tag.getAsJsonObject(), "tag"));
            rows.add(row);
        }
        JsonObject section = new JsonObject();
        section.addProperty("section", "hobbiesInterests");
        section.addProperty("title", "Hobbies & Interests");
        section.addProperty("profileId", login);
        section.add("data", rows);
        return section;
    }

    /** The profile as the profile page's model holds it (basic, account, brief info, photos, audio and video meet settings ...). */
    static JsonObject detail(JsonObject profile) {
        String login = StartRoutes.string(profile, "memberlogin");
        String membership = String.valueOf(StartRoutes.string(profile, "membership"));
        JsonObject basic = new JsonObject();
        basic.addProperty("age", profile.get("age").getAsInt());
        basic.addProperty("display_name", StartRoutes.string(profile, "name"));
        basic.addProperty("gender", StartRoutes.string(profile, "gender"));
        basic.addProperty("username", login);
        basic.addProperty("marital_status", StartRoutes.string(profile, "marital_status"));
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
        brief.addProperty("height", profile.has("height") ? profile.get("height").getAsString() : "");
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
        photoDetails.addProperty("status", photos.size() == 0 ? "photo_request" : "show_photo");
        photoDetails.addProperty("status_display", "");
        JsonObject relationship = new JsonObject();
        relationship.addProperty("contacts_status", "");
        for (String flag : new String[] {"can_communicate", "can_cancel", "can_chat", "can_send_reminder", "maybe_action", "ignored"}) relationship.addProperty(flag, false);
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
        detail.add("verification", profile.has("verification") ? profile.get("verification").deepCopy() : verification);
        for (String meet : new String[] {"audio", "video"}) if (profile.has(meet)) detail.add(meet, profile.get(meet).deepCopy());
        if (profile.has("personality_tags")) detail.getAsJsonArray("sections").add(hobbies(login, profile.getAsJsonArray("personality_tags")));
        return detail;
    }
}
