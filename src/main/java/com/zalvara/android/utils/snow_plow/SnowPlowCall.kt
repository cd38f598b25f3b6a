package com.zalvara.android.utils.snow_plow

import android.util.Log
import com.zalvara.android.data.preference.IPreferenceHelper

/** The profile-completion events the complete-your-profile cards and search drawer send. */
object SnowPlowCall {
    private const val TAG = "SnowPlow"

    /** Records that the member acted on a profile-completion card of [type] on [listingType]. */
    @JvmStatic
    fun snowPlowTrackProfileCompletion(type: String, preference: IPreferenceHelper, listingType: String) {
        Log.d(TAG, "profile_completion member=${preference.memberId} type=$type listing=$listingType")
    }
}
