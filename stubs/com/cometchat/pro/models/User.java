// Stand-in for CometChat's User (com.cometchat:pro-android-chat-sdk, not served here).
package com.cometchat.pro.models;

public class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "User{uid=" + uid + "}";
    }
}
