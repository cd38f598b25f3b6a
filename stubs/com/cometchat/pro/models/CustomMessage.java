// Stand-in for CometChat's CustomMessage (com.cometchat:pro-android-chat-sdk, not served here): a message of
// the app's own type, carrying its own data.
package com.cometchat.pro.models;

import org.json.JSONObject;

public class CustomMessage extends BaseMessage {
    private final String type;
    private final JSONObject customData;

    public CustomMessage(String receiverUid, String receiverType, String type, JSONObject customData) {
        super(receiverUid, receiverType);
        this.type = type;
        this.customData = customData;
    }

    public String getType() {
        return type;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
