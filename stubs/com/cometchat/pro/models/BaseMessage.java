// Stand-in for CometChat's BaseMessage (com.cometchat:pro-android-chat-sdk, not served here): a message as the
// stand-in server's CometChat routes keep it.
package com.cometchat.pro.models;

import org.json.JSONObject;

public class BaseMessage {
    private int id;
    private User sender;
    private final String receiverUid;
    private final String receiverType;
    private long sentAt;
    private JSONObject metadata;

    protected BaseMessage(String receiverUid, String receiverType) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
    }

    /** Fills what the server gave the message: its id, sender, time and metadata. */
    public void fromServer(JSONObject json) {
        id = json.optInt("id");
        sender = new User(json.optString("sender"));
        sentAt = json.optLong("sent_at");
        metadata = json.optJSONObject("metadata");
    }

    public int getId() {
        return id;
    }

    public User getSender() {
        return sender;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public long getSentAt() {
        return sentAt;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }
}
