/*
 * A MatchesAction with a ProfileId and two Int positions, the same shape as
 * OnJalsaLinPitchDismissed.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

public data class OnJustJoinPitchDismissed(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : MatchesAction()
