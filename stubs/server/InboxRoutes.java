/*
 * Part of the stand-in server for the app's backend (see StubServer): the member's inbox (inbox.json,
 * one record per other member: its memberlogin, its listing type and when it last moved; a "request" record
 * also its request_type, photo or contact) - pages of
 * a listing, and answers to received requests, which move a record to the accepted or deleted
 * listing.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InboxRoutes {

    static final int PAGE_SIZE = 20;

    private InboxRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/inbox/{memberlogin}", call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            return page(data, call.param("type"), call.param("sort"), call.param("page"));
        });
        StubServer.Handler request = call -> {
            if (StartRoutes.signedIn(data, call) == null) return StartRoutes.expired();
            JsonObject action = call.json().getAsJsonObject("data");
            String to = call.param("to");
            if (action == null || to == null) return StubServer.error(400, "Nothing to update");
            String act = String.valueOf(StartRoutes.string(action, "action"));
            if (CtaRoutes.SENT.contains(act)) return CtaRoutes.request(data, StartRoutes.signedIn(data, call), to, act, null);
            // the request client sends the member's message as {"personalized_message": ...}
            JsonObject message = call.json().has("message") && call.json().get("message").isJsonObject()
                    ? call.json().getAsJsonObject("message") : new JsonObject();
            return answer(data, to, act, StartRoutes.string(message, "personalized_message"));
        };
        server.route("POST", "/api/requests/{memberlogin}", request);
        // the app's request client (app.request.MemberRequestClient) sends a request with its query parameters as a PUT
        server.route("PUT", "/api/requests/{memberlogin}", request);
    }

    /** The listing a profile type belongs to: received_premium is a received request, and so on. */
    static String listingOf(String profileType) {
        if (profileType == null) return "received";
        // the member's photo and contact requests that were accepted: records of type "request_accepted"
        if (profileType.equals("accepted_request")) return "request_accepted";
        // the profiles whose contact details the member viewed (ContactRoutes): records of type "contact_viewed"
        if (profileType.equals("inbox_phone_book")) return "contact_viewed";
        int end = profileType.indexOf('_');
        return end < 0 ? profileType : profileType.substring(0, end);
    }

    static JsonObject page(Data data, String profileType, String sort, String pageParam) {
        String listing = listingOf(profileType);
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : data.array("inbox")) {
            JsonObject record = e.getAsJsonObject();
            if (listing.equals(record.get("type").getAsString())) records.add(record);
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(r -> r.get("action_date").getAsLong());
        records.sort("oldest".equals(sort) ? byDate : byDate.reversed());
        int page = pageParam == null ? 1 : Math.max(1, Integer.parseInt(pageParam));
        JsonArray ids = new JsonArray();
        JsonArray requests = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(records.size(), page * PAGE_SIZE); i++) {
            ids.add(records.get(i).get("memberlogin").getAsString());
            if (records.get(i).has("request_type")) requests.add(records.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("profiles", ids);
        reply.addProperty("total", records.size());
        // a request listing's records (type "request") say what was asked for: "request_type" photo or contact
        reply.add("requests", requests);
        return reply;
    }

    /** Accepting a received request moves it to accepted; declining it moves it to deleted. */
    static Object answer(Data data, String memberLogin, String action, String message) {
        JsonObject record = data.find("inbox", "memberlogin", memberLogin);
        if (record == null || !"received".equals(record.get("type").getAsString())) {
            return StubServer.error(404, "No pending request from " + memberLogin);
        }
        switch (action) {
            case "accept":
                record.addProperty("type", "accepted");
                break;
            case "decline":
                record.addProperty("type", "deleted");
                break;
            default:
                return StubServer.error(400, "Unknown action " + action);
        }
        record.addProperty("action_date", System.currentTimeMillis() / 1000);
        if (message != null && !message.isEmpty()) record.addProperty("message", message);
        // The request itself carries the answer, which the profile's status and the request counts read.
        JsonObject request = data.find("relationships", "from", memberLogin);
        if (request != null) request.addProperty("status", action.equals("accept") ? "accepted" : "declined");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "200");
        reply.addProperty("message", action.equals("accept") ? "Request accepted" : "Request declined");
        return reply;
    }
}
