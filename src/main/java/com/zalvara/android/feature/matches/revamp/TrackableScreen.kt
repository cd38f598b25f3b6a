package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import app.tracking2.EventJourney

interface TrackableScreen {
    fun getScreenID(): SCREEN?
    fun getTabID(): TAB?
    fun getProfileType(): ProfileTypeConstants?
    fun getEventJourney(): EventJourney

    class TrackingHelper {
        companion object {
            @JvmStatic
            fun getTrackingParams(screen: TrackableScreen): Map<String, Any>? {
                return null
            }
        }
    }
}
