package com.zalvara.android.feature.rate_us

/** Where the member asked to rate the app from. */
enum class RateUsLaunchedVia {
    MY_ZALVARA_HAMBURGER_MENU,
}
