// Stand-in for CometChat's CallSettings (com.cometchat:pro-android-chat-sdk, not served here): the session a
// call joins.
package com.cometchat.pro.core;

public class CallSettings {
    private final String sessionId;

    public CallSettings(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
