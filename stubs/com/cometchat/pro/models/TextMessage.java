// Stand-in for CometChat's TextMessage (com.cometchat:pro-android-chat-sdk, not served here).
package com.cometchat.pro.models;

public class TextMessage extends BaseMessage {
    private final String text;

    public TextMessage(String receiverUid, String text, String receiverType) {
        super(receiverUid, receiverType);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
