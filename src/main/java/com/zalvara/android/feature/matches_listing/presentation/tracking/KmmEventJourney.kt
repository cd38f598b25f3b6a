package com.zalvara.android.feature.matches_listing.presentation.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The listing journey a profile page is opened with: where the member came from (evtRef, evtLoc),
 * the screen and position in the listing, the listing's paging key, and the tab it was opened on.
 */
@Parcelize
data class KmmEventJourney(
    val evtRef: String = "",
    val evtLoc: String = "",
    val screen: String = "",
    val position: Int = -1,
    val key: String? = null,
    val tab: String? = null,
) : Parcelable {
    fun toMap(): Map<String, String> = mapOf("evt_ref" to evtRef, "evt_loc" to evtLoc)
}
