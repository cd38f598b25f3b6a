package com.zalvara.android.utils.constants;

/** Values that screens hand back to the screen that opened them. */
public final class ActivityResponseConstants {

    private ActivityResponseConstants() {
    }

    /** What the member is asked to submit. */
    public enum SUBMIT_TYPE {
        PHONE_NO
    }
}
