/*
 * A MatchesAction with a ProfileId, a Boolean flag and two Int positions; as a data class, it
 * compares equal by all four fields.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

public data class AlneLixProfileAction(
    val profileId: ProfileId,
    val isFromAstroSection: Boolean,
    val position: Int,
    val positionWithoutAddOn: Int
) : MatchesAction()
