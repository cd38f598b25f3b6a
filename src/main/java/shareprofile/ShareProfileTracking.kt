package shareprofile

import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents

/** Tracks the steps of sharing a profile (profile.share.ShareProfileTracking). */
interface ShareProfileTracking {
    fun track(profileId: String, event: ShareProfileCardEvents)
}

typealias IShareProfileTracking = ShareProfileTracking
