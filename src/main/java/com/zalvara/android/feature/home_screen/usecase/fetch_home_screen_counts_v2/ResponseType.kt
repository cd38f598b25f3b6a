package com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2

/** Outcome of fetching the home screen counts. */
enum class ResponseType {
    Success,
    Unauthorized,
    Error
}
