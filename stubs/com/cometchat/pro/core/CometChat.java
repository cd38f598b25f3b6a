// Stand-in for the CometChat chat and call SDK (com.cometchat:pro-android-chat-sdk, not served here). It needs
// CometChat's servers, which can't be had here: it is never connected, has no active call, and answers calls
// that need the server with an error.
package com.cometchat.pro.core;

import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.AudioMode;
import com.cometchat.pro.models.TransientMessage;
import com.cometchat.pro.models.User;

import java.util.List;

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

    private static CometChatException noServer() {
        return new CometChatException("CometChat's server can't be reached from here");
    }

    /** No server sends calls here, so the listener is never called. */
    public static void addCallListener(String tag, CallListener listener) {}

    /** No server sends messages here, so the listener is never called. */
    public static void addMessageListener(String tag, MessageListener listener) {}

    public static void startCall(CallSettings settings, OngoingCallListener listener) {
        listener.onError(noServer());
    }

    public static void rejectCall(String sessionId, String status, CallbackListener<Call> callback) {
        callback.onError(noServer());
    }

    public static Call getActiveCall() {
        return null;
    }

    /** Dropped: there is no server to deliver it. */
    public static void sendTransientMessage(TransientMessage message) {}

    /** Dropped: there is no server to tell the sender. */
    public static void markAsRead(int messageId, String receiverId, String receiverType, String senderId) {}

    public static void initiateCall(Call call, CallbackListener<Call> callback) {
        callback.onError(noServer());
    }

    public static void markAsDelivered(int messageId, String receiverId, String receiverType, String senderId,
            CallbackListener<Void> callback) {
        callback.onError(noServer());
    }

    public static void disconnect() {}

    /** Nobody is logged in without the server. */
    public static User getLoggedInUser() {
        return null;
    }

    public static void login(String authToken, CallbackListener<User> callback) {
        callback.onError(noServer());
    }

    public static void connect(CallbackListener<String> callback) {
        callback.onError(noServer());
    }

    /** Nobody is logged in, so logging out is done at once. */
    public static void logout(CallbackListener<String> callback) {
        callback.onSuccess("logged out");
    }

    public static String getConnectionStatus() {
        return "disconnected";
    }
}
