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

    // shell: home panels and sub tabs, sources, device id, first-time flags

    /** Device id until the real one is known. */
    public static final String DEFAULT_DEVICEID = "--|--";

    /** The device id sent with requests; DEFAULT_DEVICEID until BaseActivity has read it. */
    public static String DEVICE_ID = DEFAULT_DEVICEID;

    public static final String OS = "android";

    /** Preference key (and push data key) of the entry-point token, see BaseActivity.setDefaultEntPt. */
    public static final String EVTPTVAL = "evtptval";
    /** Where the running launch came from; APPLAUNCH_NOTIFICATIONS once a push was tapped (NotificationTrackingHandler). */
    public static String APPLAUNCH_HOLDER = "";
    public static final String APPLAUNCH_NOTIFICATIONS = "notifications";
    /** The blue tick entry point the thank-you page hands on to home. */
    public static final String BLUE_TICK_ENTRY_POINT = "blue_tick_entry_point";

    /** The sort type of the last search deep link, for the search it opens. */
    public static String deepLinkingShortKey;

    /** True until the first empty recommendation list has been handled. */
    public static boolean ISFIRSTNORECOMMENDATION = true;

    /** True until recommendations have been shown once. */
    public static boolean RECOMMENDATION_IS_FIRST_TIME = true;

    /**
     * The panels home can land on; "landing_panel" extras carry the ordinal. The matches sub tabs
     * share their names with MATCHES_SUB_TABS.
     */
    public enum PANEL_ITEMS {
        DAILY10,
        SEARCH,
        NEW_MATCHES,
        MY_MATCHES,
        NEAR_ME,
        DISCOVER,
        SHORTLIST,
        RECENTLY_VIEWED,
        MY_ZALVARA,
        REQUEST,
        CHAT,
        PREMIUM_ACCESS,
        SETTING,
        PROFILE,
        CARD_VIEW,
        PHOTO_UPLOAD,
        ADD_PERSONALITY_TAGS,
        BLUE_TICK_FLOW_REG,
        INBOX
    }

    /** The screen that opens a settings page; "caller" extras carry the ordinal. */
    public enum FRAGMENT_TYPE {
        CONTACT_FILTER
    }

    /** The matches tab's sub tabs, in the order of PanelItemsMapper.getPanelIndex. */
    public enum MATCHES_SUB_TABS {
        SEARCH,
        NEW_MATCHES,
        DAILY10,
        MY_MATCHES,
        NEAR_ME,
        DISCOVER,
        SHORTLIST,
        RECENTLY_VIEWED
    }

    /** Sub tabs a screen asks home to select (IMainActivity.selectSubTab). */
    public enum SUBTAB {
        DAILY10,
        SEARCH,
        MY_MATCHES,
        MORE_MATCHES,
        INBOX,
        DORVANIA
    }

    /** The chat tab's pages, in pager order. */
    public enum CONVERSATION_SUB_TABS {
        RECENT,
        ONLINE,
        MEETS
    }

    /** Where a screen was opened from; "source" extras carry the ordinal. */
    public enum PARENT_SOURCE {
        MAIN,
        PROFILE_DATA
    }
    // end shell
    // verify
    /** The chat check's codes: a member whose session the chat service doesn't know, one who must upgrade to chat, and the prefix of the chat errors that leave chat open. */
    public static final String UNAUTH_USER = "401";
    public static final String UPGRADE_CODE = "155";
    public static final String CHAT_ERROR3 = "E3";
    /** The search service's codes: a request it can't take (with a reason), the status that ends the session, a hidden profile. */
    public static final String INVALID_USERNAME_PASSWORD_CODE = "400";
    public static final String LOGOUT_CODE = "session_expired";
    public static final String HIDDEN_PROFILE = "403";
    /** The response format the Zend headers ask for. */
    public static final String RESPONSE_FORMAT = "json";
    /** The web handler page that redirects to the page its redirect_page parameter names. */
    public static final String WEBVIEW_REDIRECT = "https://www.app.example/webview/redirect";
    /** True while registration of a new member is held at the pay-to-stay stoppage. */
    public static boolean payToStayStoppageIsForNewUser = false;
    /** True while the landing page after registration is to be shown. */
    public static boolean landingVisible = false;
    /** True while the member is in the registration (ROG) flow. */
    public static boolean rogFlow = false;

    /** Whether the logged-in member is premium, as PreferenceManager keeps it. */
    public static boolean isPremium(android.content.Context context) {
        return com.zalvara.android.data.preference.PreferenceManager.isPremiumMember(context);
    }

    /** The one-time hints a listing shows over itself. */
    public enum COACH_MARK {
        MOST_PM_ONCEIN_LIFETIME,
        REFINE
    }
}
