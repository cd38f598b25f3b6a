/*
 * Part of the stand-in server for the app's backend (see StubServer): a profile's contact details for
 * the view contact sheet. Premium members see the number and e-mail of profiles.json's "contact";
 * free members get the refusal's short code with its header and message. Messages sent from the
 * sheet are kept in the member's data (member.json, "contact_messages"), and so are a premium member's
 * SMS to a profile ("sms_sent"). A contact a premium member sees is listed in the inbox's contacts viewed
 * (inbox.json, a "contact_viewed" record).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContactRoutes {

    private ContactRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/contacts/{memberlogin}/{profileid}", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject profile = data.find("profiles", "memberlogin", call.param("profileid"));
            if (profile == null) return StubServer.error(404, "No profile " + call.param("profileid"));
            if ("premium".equals(StartRoutes.string(member, "membership"))) viewed(data, call.param("profileid"));
            return StartRoutes.wrap(contact(member, profile));
        });
        server.route("POST", "/api/contacts/{memberlogin}/{profileid}/messages", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            JsonObject message = call.json();
            message.addProperty("profileid", call.param("profileid"));
            if (!member.has("contact_messages")) member.add("contact_messages", new JsonArray());
            member.getAsJsonArray("contact_messages").add(message);
            return null;
        });
        server.route("POST", "/api/sms/{memberlogin}/submit", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            if (!"premium".equals(StartRoutes.string(member, "membership"))) return StubServer.error(403, "Only premium members can send an SMS");
            if (!member.has("sms_sent")) member.add("sms_sent", new JsonArray());
            member.getAsJsonArray("sms_sent").add(call.json());
            return null;
        });
    }

    private static void viewed(Data data, String profileId) {
        for (JsonElement e : data.array("inbox")) {
            JsonObject record = e.getAsJsonObject();
            if (profileId.equals(StartRoutes.string(record, "memberlogin")) && "contact_viewed".equals(StartRoutes.string(record, "type"))) return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("memberlogin", profileId);
        record.addProperty("type", "contact_viewed");
        record.addProperty("action_date", System.currentTimeMillis() / 1000);
        data.array("inbox").add(record);
    }

    private static JsonObject contact(JsonObject member, JsonObject profile) {
        String name = StartRoutes.string(profile, "name");
        boolean premium = "premium".equals(StartRoutes.string(member, "membership"));
        JsonObject contact = profile.has("contact") ? profile.getAsJsonObject("contact") : new JsonObject();
        JsonObject details = new JsonObject();
        details.addProperty("display_name", name);
        details.addProperty("created_by", "Created by " + StartRoutes.string(profile, "created_by"));
        details.addProperty("gender", StartRoutes.string(profile, "gender"));
        details.addProperty("memberships_tag", StartRoutes.string(profile, "membership"));
        details.addProperty("visibility", premium ? "visible" : "hidden");
        details.addProperty("can_send_sms", premium);
        details.addProperty("can_request_verification", premium);
        JsonObject status = new JsonObject();
        if (premium) {
            String mobile = StartRoutes.string(contact, "mobile");
            details.addProperty("mobile_number", mobile);
            details.addProperty("email", StartRoutes.string(contact, "email"));
            details.addProperty("text_message", "Hi " + name + ", I saw your profile and would like to talk.");
            details.addProperty("whatsapp_message", "Hi " + name + ", I saw your profile and would like to talk.");
        } else {
            JsonObject codes = new JsonObject();
            codes.addProperty("shortcode", "view_contact_premium_only");
            status.addProperty("code", 403);
            status.add("message_shortcodes", codes);
            status.addProperty("header", "Upgrade to view contact details");
            status.addProperty("message", "Only premium members can see " + name + "'s phone number and e-mail.");
        }
        details.add("status", status);
        return details;
    }
}
