/*
 * Part of the stand-in server for the app's backend (see StubServer): photo requests. A member asks a
 * member of profiles.json who has no photo for one; the request is kept in photo_requests (from, to,
 * status, action_date) and the profile's photo status reads photo_request_sent for the member from then on.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PhotoRequestRoutes {

    /** The short code of the refusal to a member who has no photo of their own. */
    static final String ADD_PHOTO_FIRST = "photo_request_add_photo";

    private PhotoRequestRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/api/requests/{memberlogin}/photo", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject params = call.json().getAsJsonObject("params");
            String to = params == null ? null : StartRoutes.string(params, "receiver_id");
            JsonObject profile = to == null ? null : data.find("profiles", "memberlogin", to);
            if (profile == null) return StubServer.error(404, "No such profile");
            if (!member.has("photos")) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Add a photo before you ask for one");
                error.addProperty("title", "Add your photo");
                error.addProperty("message_shortcode", ADD_PHOTO_FIRST);
                JsonObject body = new JsonObject();
                body.add("error", error);
                return new StubServer.Reply(403, body);
            }
            if (profile.has("photos")) return StubServer.error(409, "Photo already added");
            String from = StartRoutes.string(member, "memberlogin");
            if (sent(data, from, to)) return StubServer.error(409, "Photo already requested");
            JsonObject record = new JsonObject();
            record.addProperty("from", from);
            record.addProperty("to", to);
            record.addProperty("status", "pending");
            record.addProperty("action_date", System.currentTimeMillis() / 1000);
            data.array("photo_requests").add(record);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("message", "Photo request sent");
            return reply;
        });
    }

    /** Whether the member has asked this profile for a photo. */
    static boolean sent(Data data, String from, String to) {
        for (JsonElement e : data.array("photo_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (from.equals(StartRoutes.string(r, "from")) && to.equals(StartRoutes.string(r, "to"))) return true;
        }
        return false;
    }

    /** A profile without photos that the member has asked for one shows the request as sent. */
    static void markSent(Data data, String member, String profile, JsonObject detail) {
        JsonObject photos = detail.getAsJsonObject("photo_details");
        if (photos != null && "photo_request".equals(StartRoutes.string(photos, "status")) && sent(data, member, profile)) photos.addProperty("status", "photo_request_sent");
    }
}
