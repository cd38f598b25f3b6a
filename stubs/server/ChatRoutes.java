/*
 * Part of the stand-in server for the app's backend (see StubServer): the chat service's message
 * history. chats.json holds one entry a chat ({"with": profile, "messages": [{"from", "text", "time",
 * "read"}]}); a chat's messages are answered in the app's chat message form, those after the cut-off
 * when one is given, with the chat's unread count and the cut-off to continue from. The chat check
 * (allow) and the member's sent messages, added to the chat when she may chat with the profile. A message of
 * the member's carries its receipt: "READ" once the profile read it, "DELIVERED" once it reached the profile.
 * A message sent over CometChat keeps its CometChat id ("comet_id"), which the app's receipts name: a read or
 * delivered receipt of the member's for it (CometChatRoutes) marks it so. An ended call is a message of the chat too
 * (addCall: its "type", "meeting_status" and "meeting_duration"). A picture is a message of "comet_chat_type" "image" at its "file_url".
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
        server.route("POST", "/api/chats/{memberlogin}/{profileid}/allow", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            return StartRoutes.wrap(allow(data, member, call.param("profileid")));
        });
        server.route("POST", "/api/chats/{memberlogin}/{profileid}/messages", call -> {
            JsonObject member = StartRoutes.signedIn(data, call);
            if (member == null) return StartRoutes.expired();
            String profileId = call.param("profileid");
            if (!"200".equals(StartRoutes.string(allow(data, member, profileId), "code"))) return StubServer.error(403, "Chat not allowed");
            JsonObject chat = chatWith(data, profileId);
            JsonObject sent = call.json();
            long time = System.currentTimeMillis() / 1000;
            JsonObject message = new JsonObject();
            message.addProperty("from", StartRoutes.string(member, "memberlogin"));
            message.addProperty("text", StartRoutes.string(sent, "message_text"));
            message.addProperty("time", time);
            message.addProperty("read", false);
            chat.getAsJsonArray("messages").add(message);
            JsonObject answer = new JsonObject();
            answer.addProperty("message_id", StartRoutes.string(sent, "message_id"));
            answer.addProperty("sent_time", time);
            return StartRoutes.wrap(answer);
        });
    }

    /**
     * Whether the member may chat with the profile: not with a profile she blocked ("153"); a premium
     * member always, a free member once the two are connected or the profile wrote first ("200");
     * else she must upgrade ("155").
     */
    private static JsonObject allow(Data data, JsonObject member, String profileId) {
        String memberLogin = StartRoutes.string(member, "memberlogin");
        String code;
        if (member.has("blocked") && member.getAsJsonArray("blocked").contains(new com.google.gson.JsonPrimitive(profileId))) code = "153";
        else if ("premium".equals(StartRoutes.string(member, "membership")) || connected(data, memberLogin, profileId) || wroteFirst(data, profileId)) code = "200";
        else code = "155";
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("allowed", "200".equals(code));
        return answer;
    }

    private static boolean connected(Data data, String memberLogin, String profileId) {
        for (JsonElement e : data.array("relationships")) {
            JsonObject r = e.getAsJsonObject();
            String from = StartRoutes.string(r, "from"), to = StartRoutes.string(r, "to");
            boolean between = memberLogin.equals(from) && profileId.equals(to) || profileId.equals(from) && memberLogin.equals(to);
            if (between && "accepted".equals(StartRoutes.string(r, "status"))) return true;
        }
        return false;
    }

    private static boolean wroteFirst(Data data, String profileId) {
        JsonObject chat = data.find("chats", "with", profileId);
        JsonArray messages = chat == null ? new JsonArray() : chat.getAsJsonArray("messages");
        return messages.size() > 0 && profileId.equals(StartRoutes.string(messages.get(0).getAsJsonObject(), "from"));
    }

    /**
     * An ended call of the member's with the meet's profile, added to their chat as a call message: type voice_call or
     * video_call, from whoever placed it, with the call's meet status and length in seconds.
     */
    static void addCall(Data data, String memberLogin, JsonObject meet, String meetStatus) {
        String profileId = StartRoutes.string(meet, "profile_id");
        JsonObject chat = chatWith(data, profileId);
        JsonObject message = new JsonObject();
        message.addProperty("from", "true".equals(StartRoutes.string(meet, "incoming")) ? profileId : memberLogin);
        message.addProperty("time", meet.get("time").getAsLong());
        message.addProperty("read", true);
        message.addProperty("type", "Voice".equals(StartRoutes.string(meet, "call_type")) ? "voice_call" : "video_call");
        message.addProperty("meeting_status", meetStatus);
        message.add("meeting_duration", meet.get("duration"));
        chat.getAsJsonArray("messages").add(message);
    }

    /** The member's chat with the profile, added (empty) if there is none yet. */
    private static JsonObject chatWith(Data data, String profileId) {
        JsonObject chat = data.find("chats", "with", profileId);
        if (chat == null) {
            chat = new JsonObject();
            chat.addProperty("with", profileId);
            chat.add("messages", new JsonArray());
            data.array("chats").add(chat);
        }
        return chat;
    }

    /** The chat message with this CometChat id, marked as the receipt says ("read", "delivered"); else null. */
    static JsonObject receipt(Data data, String cometId, String receipt) {
        for (JsonElement chat : data.array("chats")) {
            for (JsonElement each : chat.getAsJsonObject().getAsJsonArray("messages")) {
                JsonObject m = each.getAsJsonObject();
                if (!cometId.equals(StartRoutes.string(m, "comet_id"))) continue;
                m.addProperty(receipt, true);
                return m;
            }
        }
        return null;
    }

    /** The last message of the member's chat with the profile, as a listed profile carries it ("last_message"), else null. */
    static JsonObject lastMessage(Data data, String memberLogin, String profileId) {
        JsonArray messages = messages(data, memberLogin, profileId, null).getAsJsonArray("messages");
        if (messages.size() == 0) return null;
        JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
        if (!last.has("type")) last.addProperty("type", "text");
        return last;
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
            if (m.has("comet_id")) message.add("comet_message_id", m.get("comet_id"));
            for (String call : new String[] {"type", "meeting_status", "meeting_duration", "comet_chat_type", "file_url"}) if (m.has(call)) message.add(call, m.get(call));
            if (received && profile != null) message.addProperty("sender_name", StartRoutes.string(profile, "name"));
            if (!received && read != null && read.getAsBoolean()) message.addProperty("status", "READ");
            else if (!received && m.has("delivered") && m.get("delivered").getAsBoolean()) message.addProperty("status", "DELIVERED");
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
