// Stand-in for CometChat's AudioMode (com.cometchat:pro-android-chat-sdk, not served here): an audio route of a
// call (speaker, earpiece, bluetooth ...) and whether it is the one in use.
package com.cometchat.pro.models;

public class AudioMode {
    private final String mode;
    private final boolean selected;

    public AudioMode(String mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    public String getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }
}
