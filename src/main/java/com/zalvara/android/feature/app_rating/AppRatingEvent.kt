package com.zalvara.android.feature.app_rating

/** The member's moments after which the app-rating prompt may be shown. */
enum class AppRatingEvent {
    Connect,
    Accept,
    AcceptReceived,
}
