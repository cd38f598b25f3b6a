package com.zalvara.android.feature.phot_album_premiumisation_new.tracking

/** What the album premiumisation layer tracks: the limited-feature toast shown over the album. */
enum class AlbumPremiumisationLayerTrackingEvents {
    ALBUM_TOAST,
}
