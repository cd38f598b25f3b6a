/*
 * Part of the stand-in server for the app's backend (see StubServer): the chat service's message
 * history. chats.json holds one entry a chat ({"with": profile, "messages": [{"from", "text", "time",
 * "read"}]}); a chat's messages are answered in the app's chat message form, those after the cut-off
 * when one is given, with the chat's unread count and the cut-off to continue from.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("GET", "/api/chats/{memberlogin}/{profileid}/messages", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            return StartRoutes.wrap(messages(data, StartRoutes.string(member, "memberlogin"), call.param("profileid"), call.param("cut_off")));
        });
    }

    private static JsonObject messages(Data data, String memberLogin, String profileId, String cutOffParam) {
        long cutOff = cutOffParam == null || cutOffParam.isEmpty() ? Long.MIN_VALUE : Long.parseLong(cutOffParam);
        JsonObject chat = data.find("chats", "with", profileId);
        JsonObject profile = data.find("profiles", "memberlogin", profileId);
        JsonArray messages = new JsonArray();
        int unread = 0;
        long last = cutOff;
        JsonArray stored = chat == null ? new JsonArray() : chat.getAsJsonArray("messages");
        for (int i = 0; i < stored.size(); i++) {
            JsonObject m = stored.get(i).getAsJsonObject();
            String from = StartRoutes.string(m, "from");
            long time = m.get("time").getAsLong();
            boolean received = profileId.equals(from);
            JsonElement read = m.get("read");
            if (received && (read == null || !read.getAsBoolean())) unread++;
            if (time <= cutOff) continue;
            JsonObject message = new JsonObject();
            message.addProperty("message_id", profileId + "-" + i);
            message.addProperty("from", from);
            message.addProperty("to", received ? memberLogin : profileId);
            message.addProperty("sent_time", time);
            message.addProperty("message_text", StartRoutes.string(m, "text"));
            if (received && profile != null) message.addProperty("sender_name", StartRoutes.string(profile, "name"));
            messages.add(message);
            last = Math.max(last, time);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        answer.addProperty("unread_messages_count", unread);
        answer.addProperty("hide_message_in_window", false);
        if (last != Long.MIN_VALUE) answer.addProperty("cut_off_criteria", last);
        answer.addProperty("is_typing", false);
        return answer;
    }
}
