package com.zalvara.android.feature.matches.revamp.nearme

import android.location.Location

/** The screen hosting the near-me priming layer, told how the layer ended. */
interface NearMePrimingLayerCallback {
    /** The member skipped the layer. */
    fun onSkipped()

    /** The layer is not shown (turned off or failed to load); the host shows its matches. */
    fun onViewMatches()

    /** The layer captured the member's location. */
    fun onLocationUpdated(location: Location)
}
