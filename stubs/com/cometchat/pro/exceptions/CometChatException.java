// Stand-in for CometChat's CometChatException (com.cometchat:pro-android-chat-sdk, not served here).
package com.cometchat.pro.exceptions;

public class CometChatException extends Exception {
    public CometChatException(String message) {
        super(message);
    }
}
