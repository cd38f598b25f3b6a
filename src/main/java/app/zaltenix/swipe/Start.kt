/*
 * A MatchesAction pairing ProfileTypeConstants with an EventJourney; two Starts with equal fields
 * compare equal.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.tracking2.EventJourney

public data class Start(
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventJourney
) : MatchesAction()
