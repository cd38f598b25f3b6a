package com.zalvara.android.feature.profile_details

/** Taps on the daily recommendations' last page ("viewed all profiles"). */
enum class AldaTixTrackingEvents {
    GO_TO_MY_MATCHES,
    BACK_TO_TODAYS_MATCHES
}
