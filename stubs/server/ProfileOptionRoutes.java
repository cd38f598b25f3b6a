/*
 * Part of the stand-in server for the app's backend (see StubServer): the profile option service. The
 * options a profile's menu offers the member of member.json (from the request between them in
 * relationships.json and the member's shortlisted, blocked and hidden profiles), an option chosen, which
 * changes those lists (a report is kept in reports.json), a report's uploaded files (uploads.json: each one's name,
 * which the report names) and the link that shares a profile.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ProfileOptionRoutes {

    private ProfileOptionRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/profile-options/{memberlogin}/{profileid}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String profile = call.param("profileid");
            if (data.find("profiles", "memberlogin", profile) == null) return StubServer.error(404, "No profile " + profile);
            return envelope(menu(data, member, profile));
        });
        server.route("POST", "/api/profile-options/{memberlogin}/{profileid}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String profile = call.param("profileid");
            if (data.find("profiles", "memberlogin", profile) == null) return StubServer.error(404, "No profile " + profile);
            JsonObject body = call.json();
            String action = body == null ? null : StartRoutes.string(body, "action");
            if (action == null) return StubServer.error(400, "No action");
            switch (action) {
                case "shortlist": return set(member, "shortlisted", profile, true, action);
                case "un_shortlist": return set(member, "shortlisted", profile, false, action);
                case "block": return set(member, "blocked", profile, true, action);
                case "unblock": return set(member, "blocked", profile, false, action);
                case "dont_show_again": return set(member, "hidden_profiles", profile, true, action);
                case "report":
                    JsonObject report = new JsonObject();
                    report.addProperty("from", StartRoutes.string(member, "memberlogin"));
                    report.addProperty("profile", profile);
                    report.add("params", body.get("params"));
                    data.array("reports").add(report);
                    return envelope(done(action));
                default: return StubServer.error(400, "Unknown option " + action);
            }
        });
        server.route("POST", "/api/files/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject upload = new JsonObject();
            upload.addProperty("name", StartRoutes.string(member, "memberlogin") + "-" + data.array("uploads").size() + "-" + call.header("X-File-Name"));
            data.array("uploads").add(upload);
            return envelope(upload);
        });
        server.route("GET", "/api/profile-options/{memberlogin}/{profileid}/share", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            String profile = call.param("profileid");
            if (data.find("profiles", "memberlogin", profile) == null) return StubServer.error(404, "No profile " + profile);
            JsonObject link = new JsonObject();
            link.addProperty("link", server.url() + "profile/" + profile);
            return envelope(link);
        });
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private static JsonObject done(String action) {
        JsonObject done = new JsonObject();
        done.addProperty("action", action);
        return done;
    }

    private static boolean listed(JsonObject member, String list, String profile) {
        return member.has(list) && member.getAsJsonArray(list).contains(new JsonPrimitive(profile));
    }

    /** Adds the profile to the member's list, or takes it off; a change the list already shows is refused. */
    private static Object set(JsonObject member, String list, String profile, boolean add, String action) {
        if (listed(member, list, profile) == add) return StubServer.error(409, "Already done: " + action);
        if (!member.has(list)) member.add(list, new JsonArray());
        if (add) member.getAsJsonArray(list).add(profile);
        else member.getAsJsonArray(list).remove(new JsonPrimitive(profile));
        return envelope(done(action));
    }

    private static JsonObject option(String label, String action) {
        JsonObject option = new JsonObject();
        option.addProperty("display_text", label);
        option.addProperty("action", action);
        return option;
    }

    /** A blocked profile can only be unblocked or reported; otherwise the options follow the request between them. */
    static JsonArray menu(Data data, JsonObject member, String profile) {
        JsonArray menu = new JsonArray();
        if (listed(member, "blocked", profile)) {
            menu.add(option("Unblock", "unblock"));
            menu.add(option("Report", "report"));
            return menu;
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", profile);
        detail.add("relationship_actions", new JsonObject());
        String status = StartRoutes.string(CtaRoutes.withStatus(data, detail).getAsJsonObject("relationship_actions"), "contacts_status");
        if ("member_contacted".equals(status)) {
            menu.add(option("Send reminder", "remind"));
            menu.add(option("Cancel request", "cancel"));
        } else if ("profile_contacted".equals(status)) {
            menu.add(option("Decline", "decline"));
        } else if ("not_contacted".equals(status)) {
            menu.add(option("Don't show again", "dont_show_again"));
        }
        menu.add(listed(member, "shortlisted", profile) ? option("Remove from shortlist", "un_shortlist") : option("Shortlist", "shortlist"));
        menu.add(option("Block", "block"));
        menu.add(option("Report", "report"));
        menu.add(option("Share profile", "share_profile"));
        return menu;
    }
}
