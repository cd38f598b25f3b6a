package com.zalvara.android.feature.profile.detail.sections

/** A profile page's view model that tracks the page's events by name. */
interface TrackEventListener {
    fun trackEvent(event: String)
}
