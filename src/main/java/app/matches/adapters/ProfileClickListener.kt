/*
 * Callback a list uses to open a profile from a tapped card; the event journey and
 * scroll-to-preferences flag default to null and false.
 */
package app.matches.adapters

import android.view.View
import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface ProfileClickListener {
    fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney? = null,
        scrollToPrefs: Boolean = false
    )
}
