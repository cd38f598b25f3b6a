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
    val subScreen: String? = null,
    val subScrollPosition: Int? = null,
) : Parcelable {
    fun toMap(): Map<String, String> = mapOf("evt_ref" to evtRef, "evt_loc" to evtLoc)

    /** Every part of the journey that is set, as tracking events carry it. */
    fun toTrackingMap(): Map<String, Any> =
        mapOf("evt_ref" to evtRef, "evt_loc" to evtLoc, "screen" to screen, "position" to position) +
            listOfNotNull(key?.let { "key" to it }, tab?.let { "tab" to it }, subScreen?.let { "sub_screen" to it },
                subScrollPosition?.let { "sub_scroll_position" to it })
}
