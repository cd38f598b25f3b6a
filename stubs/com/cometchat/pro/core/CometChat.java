// Stand-in for the CometChat chat and call SDK (com.cometchat:pro-android-chat-sdk, not served here). CometChat's
// servers can't be had here: this one talks to the stand-in server's CometChat routes (stubs/server/CometChatRoutes,
// at the api.url setting): login with a token, messages sent and received (fetched every half second while someone
// is logged in and listens), receipts, and calls that are placed, joined, rejected and ended there. Callbacks and
// listeners run on the main thread, as the SDK's do.
package com.cometchat.pro.core;

import android.os.Handler;
import android.os.Looper;

import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.AudioMode;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.CustomMessage;
import com.cometchat.pro.models.TextMessage;
import com.cometchat.pro.models.TransientMessage;
import com.cometchat.pro.models.User;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CometChat {

    private CometChat() {}

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(CometChatException e);
    }

    public abstract static class CallListener {
        public void onOutgoingCallRejected(Call call) {}

        public void onOutgoingCallAccepted(Call call) {}

        public void onIncomingCallReceived(Call call) {}

        public void onIncomingCallCancelled(Call call) {}
    }

    public abstract static class MessageListener {
        public void onTransientMessageReceived(TransientMessage message) {}

        public void onTextMessageReceived(TextMessage message) {}

        public void onCustomMessageReceived(CustomMessage message) {}
    }

    public abstract static class OngoingCallListener {
        public void onUserJoined(User user) {}

        public void onUserLeft(User user) {}

        public void onUserListUpdated(List<User> users) {}

        public void onAudioModesUpdated(List<AudioMode> audioModes) {}

        public void onRecordingStarted(User user) {}

        public void onRecordingStopped(User user) {}

        public void onUserMuted(User muted, User mutedBy) {}

        public void onCallSwitchedToVideo(String sessionId, User initiator, User acceptor) {}

        public void onCallEnded(Call call) {}

        public void onError(CometChatException e) {}
    }

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "cometchat-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<String, MessageListener> MESSAGE_LISTENERS = new ConcurrentHashMap<>();
    private static final Map<String, CallListener> CALL_LISTENERS = new ConcurrentHashMap<>();
    private static volatile String authToken;
    private static volatile String loggedInAt;
    private static volatile User loggedInUser;
    private static volatile boolean connected;
    private static volatile Call activeCall;
    private static volatile int lastMessageId;
    private static volatile boolean polling;

    private interface Request<T> {
        T run() throws Exception;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs a server request off the main thread and hands its answer (or its failure) to the callback. */
    private static <T> void async(Request<T> request, CallbackListener<T> callback) {
        IO.execute(() -> {
            try {
                T result = request.run();
                onMain(() -> callback.onSuccess(result));
            } catch (Exception e) {
                CometChatException error = e instanceof CometChatException ? (CometChatException) e : new CometChatException(String.valueOf(e));
                onMain(() -> callback.onError(error));
            }
        });
    }

    private static String base() {
        return System.getProperty("api.url", "http://localhost:8080/");
    }

    /** A login holds on the server it was made on; another server (api.url) knows nobody yet. */
    private static boolean loggedInHere() {
        return loggedInUser != null && base().equals(loggedInAt);
    }

    private static JSONObject server(String method, String path, JSONObject body) throws IOException, CometChatException {
        String base = base();
        HttpURLConnection connection = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "cometchat/" + path).openConnection();
        connection.setRequestMethod(method);
        if (authToken != null && base.equals(loggedInAt)) connection.setRequestProperty("X-CometChat-Token", authToken);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new CometChatException("CometChat " + status + ": " + text);
            try {
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (org.json.JSONException e) {
                throw new CometChatException(String.valueOf(e));
            }
        }
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static Call call(JSONObject json) {
        return new Call(json.optString("session_id"), json.optString("status"), json.optString("type"),
                new User(json.optString("sender")), json.optString("receiver"));
    }

    /** Fetches the messages sent to the logged-in user since the last one, for the listeners. */
    private static void startPolling() {
        if (polling) return;
        polling = true;
        IO.execute(() -> {
            while (loggedInHere() && polling) {
                try {
                    JSONArray messages = server("GET", "messages?after=" + lastMessageId, null).optJSONArray("messages");
                    for (int i = 0; messages != null && i < messages.length(); i++) deliver(messages.getJSONObject(i));
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    polling = false;
                }
            }
            polling = false;
        });
    }

    private static void deliver(JSONObject json) {
        lastMessageId = Math.max(lastMessageId, json.optInt("id"));
        String type = json.optString("type");
        BaseMessage message = "text".equals(type)
                ? new TextMessage(json.optString("receiver"), json.optString("text"), json.optString("receiver_type"))
                : new CustomMessage(json.optString("receiver"), json.optString("receiver_type"), type, json.optJSONObject("data"));
        message.fromServer(json);
        for (MessageListener listener : new ArrayList<>(MESSAGE_LISTENERS.values())) {
            onMain(() -> {
                if (message instanceof TextMessage) listener.onTextMessageReceived((TextMessage) message);
                else listener.onCustomMessageReceived((CustomMessage) message);
            });
        }
    }

    /**
     * The listener is only stored: nothing in this stub ever calls a CallListener. So no incoming
     * call, cancellation, acceptance or rejection reaches it, unlike the SDK, which delivers those
     * events to each registered call listener.
     */
    public static void addCallListener(String tag, CallListener listener) {
        CALL_LISTENERS.put(tag, listener);
    }

    public static void addMessageListener(String tag, MessageListener listener) {
        MESSAGE_LISTENERS.put(tag, listener);
        if (loggedInHere()) startPolling();
    }

    public static void removeMessageListener(String tag) {
        MESSAGE_LISTENERS.remove(tag);
    }

    /** Joins the call's session; the listener hears who is in it until the call ends. */
    public static void startCall(CallSettings settings, OngoingCallListener listener) {
        IO.execute(() -> {
            try {
                String path = "calls/" + settings.getSessionId();
                server("POST", path + "/join", new JSONObject());
                List<String> known = new ArrayList<>();
                while (true) {
                    JSONObject call = server("GET", path, null);
                    JSONArray participants = call.optJSONArray("participants");
                    List<String> now = new ArrayList<>();
                    for (int i = 0; participants != null && i < participants.length(); i++) now.add(participants.getString(i));
                    // Only joins, the whole list, the end of the call and errors reach the
                    // listener here. Someone who leaves changes the list but gets no onUserLeft,
                    // and mutes, recordings, audio modes and switches to video are never reported,
                    // unlike with the SDK.
                    if (!now.equals(known)) {
                        List<User> users = new ArrayList<>();
                        for (String uid : now) users.add(new User(uid));
                        for (String uid : now) if (!known.contains(uid)) onMain(() -> listener.onUserJoined(new User(uid)));
                        onMain(() -> listener.onUserListUpdated(users));
                        known = now;
                    }
                    String status = call.optString("status");
                    if (status.equals("ended") || status.equals("rejected") || status.equals("cancelled")) {
                        activeCall = null;
                        onMain(() -> listener.onCallEnded(call(call)));
                        return;
                    }
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                CometChatException error = e instanceof CometChatException ? (CometChatException) e : new CometChatException(String.valueOf(e));
                onMain(() -> listener.onError(error));
            }
        });
    }

    public static void rejectCall(String sessionId, String status, CallbackListener<Call> callback) {
        async(() -> {
            Call call = call(server("POST", "calls/" + sessionId + "/status", json("status", status)));
            activeCall = null;
            return call;
        }, callback);
    }

    public static Call getActiveCall() {
        return activeCall;
    }

    /** Dropped: a transient message reaches only online devices, and the stand-in server keeps none. */
    public static void sendTransientMessage(TransientMessage message) {}

    public static void markAsRead(int messageId, String receiverId, String receiverType, String senderId) {
        IO.execute(() -> {
            try {
                server("POST", "messages/" + messageId + "/read", new JSONObject());
            } catch (Exception ignored) {
                // A receipt that does not reach the server is not sent again, as with the SDK.
            }
        });
    }

    public static void initiateCall(Call call, CallbackListener<Call> callback) {
        async(() -> {
            Call placed = call(server("POST", "calls", json("receiver", call.getReceiverUid(), "type", call.getType())));
            activeCall = placed;
            return placed;
        }, callback);
    }

    public static void markAsDelivered(int messageId, String receiverId, String receiverType, String senderId,
            CallbackListener<Void> callback) {
        async(() -> {
            server("POST", "messages/" + messageId + "/delivered", new JSONObject());
            return null;
        }, callback);
    }

    public static void sendMessage(TextMessage message, CallbackListener<TextMessage> callback) {
        async(() -> {
            message.fromServer(server("POST", "messages", json("receiver", message.getReceiverUid(), "receiver_type",
                    message.getReceiverType(), "type", "text", "text", message.getText(),
                    "metadata", message.getMetadata() == null ? new JSONObject() : message.getMetadata())));
            return message;
        }, callback);
    }

    public static void sendCustomMessage(CustomMessage message, CallbackListener<CustomMessage> callback) {
        async(() -> {
            message.fromServer(server("POST", "messages", json("receiver", message.getReceiverUid(), "receiver_type",
                    message.getReceiverType(), "type", message.getType(), "data", message.getCustomData())));
            return message;
        }, callback);
    }

    /**
     * This only clears the two flags, so polling stops at its next check. The SDK instead closes
     * its live connection to its servers.
     */
    public static void disconnect() {
        connected = false;
        polling = false;
    }

    public static User getLoggedInUser() {
        return loggedInHere() ? loggedInUser : null;
    }

    public static void login(String authToken, CallbackListener<User> callback) {
        async(() -> {
            JSONObject user = server("POST", "login", json("auth_token", authToken));
            CometChat.authToken = authToken;
            loggedInAt = base();
            loggedInUser = new User(user.optString("uid"));
            lastMessageId = user.optInt("last_message_id");
            connected = true;
            if (!MESSAGE_LISTENERS.isEmpty()) startPolling();
            return loggedInUser;
        }, callback);
    }

    public static void connect(CallbackListener<String> callback) {
        async(() -> {
            if (!loggedInHere()) throw new CometChatException("Nobody is logged in");
            connected = true;
            if (!MESSAGE_LISTENERS.isEmpty()) startPolling();
            return "connected";
        }, callback);
    }

    /**
     * Logging out never contacts the server here and always succeeds, on the main thread. The SDK
     * logs out through its servers and can report a failure through onError.
     */
    public static void logout(CallbackListener<String> callback) {
        loggedInUser = null;
        authToken = null;
        connected = false;
        polling = false;
        onMain(() -> callback.onSuccess("logged out"));
    }

    public static String getConnectionStatus() {
        return connected && loggedInHere() ? "connected" : "disconnected";
    }
}
