// Stand-in for CometChat's TransientMessage (com.cometchat:pro-android-chat-sdk, not served here): a message
// for a user's or group's online devices that is never stored.
package com.cometchat.pro.models;

import org.json.JSONObject;

public class TransientMessage {
    private final JSONObject data;

    /** receiverType is "user" or "group"; with no server here, the receiver is not used. */
    public TransientMessage(String receiverId, String receiverType, JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
