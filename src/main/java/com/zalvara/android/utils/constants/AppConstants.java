package com.zalvara.android.utils.constants;

/**
 * Constants shared across the app.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Days between refreshes of the push token, until the server sends its own interval. */
    public static final long GCM_REFRESH_TOKEN_MIN_DAYS = 7;

    /** Sub tabs of the requests (inbox) panel; INBOX is the received tab. */
    public enum REQUEST_SUB_TABS {
        INBOX,
        ACCEPTED,
        REQUEST
    }
}
