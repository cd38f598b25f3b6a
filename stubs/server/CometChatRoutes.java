/*
 * Part of the stand-in server for the app's backend (see StubServer): the CometChat service that the CometChat
 * SDK stand-in (stubs/com/cometchat) talks to. A user logs in with the member's access or calling token
 * (member.json's access_token, meet_token) and is the member's login from then on (header X-CometChat-Token).
 * Messages (cometchat_messages) are kept with their id, sender and time; a user reads those sent to it after an
 * id, and receipts of them (or of a chat message of chats.json with that CometChat id, ChatRoutes). Calls (cometchat_calls) are placed to a user, joined, and rejected or ended; an astrologer of
 * astrologers.json who is online for the call's kind takes it at once.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CometChatRoutes {

    private CometChatRoutes() {}

    static void register(StubServer server) {
        Data data = server.data();
        server.route("POST", "/cometchat/login", call -> {
            String uid = uid(data, StartRoutes.string(call.json(), "auth_token"));
            if (uid == null) return StubServer.error(401, "Unknown auth token");
            JsonObject user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("last_message_id", data.array("cometchat_messages").size());
            return user;
        });
        server.route("POST", "/cometchat/messages", call -> {
            String uid = uid(data, call.header("X-CometChat-Token"));
            if (uid == null) return StubServer.error(401, "Not logged in");
            JsonObject message = call.json();
            JsonArray messages = data.array("cometchat_messages");
            synchronized (data) {
                message.addProperty("id", messages.size() + 1);
                message.addProperty("sender", uid);
                message.addProperty("sent_at", System.currentTimeMillis() / 1000);
                messages.add(message);
            }
            return message;
        });
        server.route("GET", "/cometchat/messages", call -> {
            String uid = uid(data, call.header("X-CometChat-Token"));
            if (uid == null) return StubServer.error(401, "Not logged in");
            int after = Integer.parseInt(String.valueOf(call.param("after")));
            JsonArray found = new JsonArray();
            for (JsonElement each : data.array("cometchat_messages")) {
                JsonObject message = each.getAsJsonObject();
                if (message.get("id").getAsInt() > after && uid.equalsIgnoreCase(StartRoutes.string(message, "receiver"))) found.add(message);
            }
            JsonObject answer = new JsonObject();
            answer.add("messages", found);
            return answer;
        });
        server.route("POST", "/cometchat/messages/{id}/{receipt}", call -> {
            JsonObject message = data.find("cometchat_messages", "id", call.param("id"));
            if (message == null) message = ChatRoutes.receipt(data, call.param("id"), call.param("receipt"));
            if (message == null) return StubServer.error(404, "No such message");
            message.addProperty(call.param("receipt") + "_at", System.currentTimeMillis() / 1000);
            return message;
        });
        server.route("POST", "/cometchat/calls", call -> {
            String uid = uid(data, call.header("X-CometChat-Token"));
            if (uid == null) return StubServer.error(401, "Not logged in");
            JsonObject json = call.json();
            JsonArray calls = data.array("cometchat_calls");
            JsonObject placed = new JsonObject();
            placed.addProperty("session_id", "call-" + (calls.size() + 1));
            placed.addProperty("sender", uid);
            placed.addProperty("receiver", StartRoutes.string(json, "receiver"));
            placed.addProperty("type", StartRoutes.string(json, "type"));
            placed.addProperty("status", "initiated");
            JsonArray participants = new JsonArray();
            if (astrologerTakes(data, StartRoutes.string(json, "receiver"), StartRoutes.string(json, "type"))) {
                participants.add(StartRoutes.string(json, "receiver"));
            }
            placed.add("participants", participants);
            calls.add(placed);
            return placed;
        });
        server.route("GET", "/cometchat/calls/{session}", call -> {
            JsonObject placed = data.find("cometchat_calls", "session_id", call.param("session"));
            return placed == null ? StubServer.error(404, "No such call") : placed;
        });
        server.route("POST", "/cometchat/calls/{session}/join", call -> {
            String uid = uid(data, call.header("X-CometChat-Token"));
            JsonObject placed = data.find("cometchat_calls", "session_id", call.param("session"));
            if (uid == null || placed == null) return StubServer.error(404, "No such call");
            JsonArray participants = placed.getAsJsonArray("participants");
            if (!participants.contains(new com.google.gson.JsonPrimitive(uid))) participants.add(uid);
            placed.addProperty("status", "ongoing");
            return placed;
        });
        server.route("POST", "/cometchat/calls/{session}/status", call -> {
            JsonObject placed = data.find("cometchat_calls", "session_id", call.param("session"));
            if (placed == null) return StubServer.error(404, "No such call");
            placed.addProperty("status", StartRoutes.string(call.json(), "status"));
            return placed;
        });
    }

    /** The member's login for the member's access or calling token, else null. */
    private static String uid(Data data, String token) {
        JsonObject member = data.object("member");
        if (token == null || token.isEmpty()) return null;
        boolean known = token.equals(StartRoutes.string(member, "access_token")) || token.equals(StartRoutes.string(member, "abc_token"))
                || token.equals(StartRoutes.string(member, "meet_token"));
        return known ? StartRoutes.string(member, "memberlogin") : null;
    }

    /** An astrologer online for calls of this kind ("audio" or "video") takes the call. */
    private static boolean astrologerTakes(Data data, String uid, String type) {
        for (JsonElement each : data.array("astrologers")) {
            JsonObject teldetra = each.getAsJsonObject();
            if (!String.valueOf(uid).equals(StartRoutes.string(teldetra.getAsJsonObject("profile"), "id"))) continue;
            JsonObject calls = teldetra.getAsJsonObject("availability").getAsJsonObject("callStatus");
            return "online".equalsIgnoreCase(StartRoutes.string(calls, type));
        }
        return false;
    }
}
