/*
 * Declares the callbacks a stack card uses to report positive, negative and recommendation actions
 * and to ask for a banner. Each action carries two positions, both defaulting to 0.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import stackbanner.Banner
import stackcard.DailyRecommendation
import com.zalvara.android.feature.matches.revamp.data.ProfileId

interface StackCardListener {
    /**
     * Both position arguments default to 0, so a caller that passes neither reports the first
     * slot.
     */
    fun performPositiveAction(profileId: ProfileId, position: Int = 0, positionWithoutAddOn: Int = 0)
    fun performNegativeAction(profileId: ProfileId, position: Int = 0, positionWithoutAddOn: Int = 0)
    fun onCardAction(stackCardActions: DailyRecommendation, position: Int = 0, positionWithoutAddOn: Int = 0)
    fun showBanner(banner : Banner)
}
