package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/** The screens an advertisement banner is placed on; [value] is the screen's name in the banner data. */
enum class ScreenName(val value: String) {
    MY_ZALVARA("my_zalvara"),
    MY_MATCHES("my_matches"),
    MY_MATCHES_SWIPE("my_matches_swipe"),
    ACCEPTED_INBOX("accepted_inbox"),
    RECENT_CHAT("recent_chat"),
    ACTIVE_CHAT("active_chat"),
    PROFILE("profile"),
    TELDETRA_LISTING("teldetra_listing"),
    DEEPLINK("deeplink");

    companion object {
        /** The screen with this name (or constant name); null for one the app doesn't place banners on. */
        @JvmStatic
        fun getScreenName(name: String?): ScreenName? =
            values().firstOrNull { it.value.equals(name, ignoreCase = true) || it.name.equals(name, ignoreCase = true) }
    }
}
