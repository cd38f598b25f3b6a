package com.zalvara.android.feature.dashboard.track

/** What the member taps on the My Zalvara tab and its menu; the name is the tracked event. */
@Suppress("EnumEntryName")
enum class MenuScreenTrackingEvents {
    profile_image,
    upgrade_now,
    profile_verification_icon,
    view_profile_preview,
    edit_profile,
    notifications,
    hamburger_back_pressed,
    hamburger_edit_profile,
    hamburger_terms_and_conditions,
    hamburger_view_profile_preview,
}
