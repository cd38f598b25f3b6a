package com.zalvara.android.feature.astro_profile_compatibility.tracking

/** Where the member opened the astro (horoscope match) screens from, as tracked. */
enum class AstroRevampTrackingEvents {
    PROFILE_CARD_CHIP_NAVIGATION,
    PROFILE_DETAILS_PREFERENCE_NAVIGATION,
    NOTIFICATION_ASTRO_MAIN_NAVIGATION,
    NOTIFICATION_ASTRO_EDIT_NAVIGATION,
    SETTINGS_ASTRO_EDIT_NAVIGATION,
}
