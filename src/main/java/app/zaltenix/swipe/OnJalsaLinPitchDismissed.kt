/*
 * A MatchesAction with a ProfileId and two Int positions, the same shape as
 * OnJustJoinPitchDismissed.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

public data class OnJalsaLinPitchDismissed(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : MatchesAction()
