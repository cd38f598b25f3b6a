/*
 * Part of the stand-in server for the app's backend (see StubServer): what the member's call-to-action
 * buttons send. Each is applied to the member's data (member.json, relationships.json, inbox.json), so the next read
 * shows it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

final class CtaRoutes {

    private CtaRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/pages/track-super-connect-unlocked/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            member.addProperty("super_connect_unlocked", true);
            return null;
        });
        server.route("POST", "/v1/compliment/{memberlogin}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject body = call.json();
            JsonElement compliment = body == null ? null : body.get("compliment");
            if (compliment == null || !compliment.isJsonObject()) return StubServer.error(400, "No compliment");
            return request(data, member, call.param("profile_id"), "compliment", compliment.getAsJsonObject());
        });
        server.route("POST", "/v1/compliment/{memberlogin}/sync", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            com.google.gson.JsonArray sent = new com.google.gson.JsonArray();
            for (JsonElement e : data.array("relationships")) {
                JsonObject r = e.getAsJsonObject();
                if (r.has("compliment") && StartRoutes.string(member, "memberlogin").equals(StartRoutes.string(r, "from"))) sent.add(r);
            }
            JsonObject reply = new JsonObject();
            reply.add("compliments", sent);
            return reply;
        });
    }

    /** The profile's relationship_actions with the status of the request between it and the member. */
    static JsonObject withStatus(Data data, JsonObject detail) {
        String member = StartRoutes.string(data.object("member"), "memberlogin"), profile = StartRoutes.string(detail, "id");
        String status = "not_contacted";
        for (JsonElement e : data.array("relationships")) {
            JsonObject r = e.getAsJsonObject();
            String side = member.equals(StartRoutes.string(r, "from")) && profile.equals(StartRoutes.string(r, "to")) ? "member_"
                    : profile.equals(StartRoutes.string(r, "from")) && member.equals(StartRoutes.string(r, "to")) ? "profile_" : null;
            if (side == null) continue;
            String state = String.valueOf(StartRoutes.string(r, "status"));
            if (state.equals("accepted") || state.equals("declined")) side = side.equals("member_") ? "profile_" : "member_"; // the receiver answered
            status = side + (state.equals("pending") ? "contacted" : state);
        }
        detail.getAsJsonObject("relationship_actions").addProperty("contacts_status", status);
        // The member's pending request may be reminded of or cancelled.
        detail.getAsJsonObject("relationship_actions").addProperty("can_send_reminder", status.equals("member_contacted"));
        detail.getAsJsonObject("relationship_actions").addProperty("can_cancel", status.equals("member_contacted"));
        PhotoRequestRoutes.markSent(data, member, profile, detail);
        return detail;
    }

    /** The request actions the member sends to another member (answers to received ones are InboxRoutes'). */
    static final Set<String> SENT = Set.of("connect", "super_connect", "remind", "cancel");

    /**
     * A connect (or super connect, or compliment, which connects too) starts a pending request to a member
     * of profiles.json with no request either way; a reminder or a cancel acts on the member's pending one.
     */
    static Object request(Data data, JsonObject member, String to, String action, JsonObject compliment) {
        if (to == null || data.find("profiles", "memberlogin", to) == null) return StubServer.error(404, "No such profile");
        String from = StartRoutes.string(member, "memberlogin");
        JsonObject sent = null;
        for (JsonElement e : data.array("relationships")) {
            JsonObject r = e.getAsJsonObject();
            String a = StartRoutes.string(r, "from"), b = StartRoutes.string(r, "to");
            if ((from.equals(a) && to.equals(b)) || (to.equals(a) && from.equals(b))) sent = r;
        }
        long now = System.currentTimeMillis() / 1000;
        if (action.equals("remind") || action.equals("cancel")) {
            if (sent == null || !from.equals(StartRoutes.string(sent, "from")) || !"pending".equals(StartRoutes.string(sent, "status"))) {
                return StubServer.error(404, "No pending request to " + to);
            }
            if (action.equals("cancel")) {
                sent.addProperty("status", "cancelled");
                inboxRecord(data, to, "deleted", now); // a cancelled request leaves Sent for Deleted, as a declined one does
            }
            sent.addProperty("action", action);
            sent.addProperty("action_date", now);
        } else {
            if (sent != null) return StubServer.error(409, "Already contacted");
            JsonObject record = new JsonObject();
            record.addProperty("from", from);
            record.addProperty("to", to);
            record.addProperty("action", action);
            record.addProperty("status", "pending");
            record.addProperty("action_date", now);
            if (compliment != null) record.add("compliment", compliment);
            data.array("relationships").add(record);
            inboxRecord(data, to, "sent", now); // the member's inbox lists it under Sent
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "200");
        reply.addProperty("message", action.equals("cancel") ? "Request cancelled" : action.equals("remind") ? "Reminder sent" : "Request sent");
        return reply;
    }

    /** Moves the member's inbox record of that profile (inbox.json, one per other member) to the listing, or adds it there. */
    private static void inboxRecord(Data data, String memberLogin, String type, long now) {
        JsonObject record = data.find("inbox", "memberlogin", memberLogin);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("memberlogin", memberLogin);
            record.addProperty("read", true);
            data.array("inbox").add(record);
        }
        record.addProperty("type", type);
        record.addProperty("action_date", now);
    }
}
