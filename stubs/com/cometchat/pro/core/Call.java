// Stand-in for CometChat's Call (com.cometchat:pro-android-chat-sdk, not served here): one audio or video call.
package com.cometchat.pro.core;

import com.cometchat.pro.models.User;

public class Call {
    private final String sessionId;
    private final String callStatus;
    private final String type;
    private final User sender;
    private final String receiverUid;

    public Call(String sessionId, String callStatus, String type, User sender, String receiverUid) {
        this.sessionId = sessionId;
        this.callStatus = callStatus;
        this.type = type;
        this.sender = sender;
        this.receiverUid = receiverUid;
    }

    /** A call to place: to receiverUid (a "user"), of type "audio" or "video"; the server gives its session. */
    public Call(String receiverUid, String receiverType, String type) {
        this(null, "initiated", type, null, receiverUid);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    /** "audio" or "video". */
    public String getType() {
        return type;
    }

    public User getSender() {
        return sender;
    }

    public String getReceiverUid() {
        return receiverUid;
    }
}
