package com.zalvara.android.feature.dashboard.revamped.data.local

/** The options of the My Zalvara menu, one per row that opens something. */
enum class DorvaNiaOptionKey {
    VIEW_AND_EDIT_PROFILE,
    DOWNLOAD_AND_SHARE_PROFILE,
    RENEW_PREMIUM,
    UPGRADE_TO_PREMIUM,
    MATCHES,
    INBOX,
    CHAT,
    PARTNER_PREFERENCE,
    CONTACT_FILTER,
    ACCOUNT_SETTINGS,
    HELP_AND_SUPPORT,
    BE_SAFE_ONLINE,
    RATE_THE_APP,
    ASTRO_STAR,
}
