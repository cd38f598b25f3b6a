/*
 * Screen state that asks to open one profile and carries its list type and journey.
 */
package app.profile.listing

import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class OpenProfile(
    val profileId: String,
    val profileListingType: ProfileTypeConstants,
    val eventJourney: EventJourney
) : ScreenState()
