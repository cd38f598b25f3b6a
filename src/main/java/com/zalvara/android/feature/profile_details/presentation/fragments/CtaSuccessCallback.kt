/*
 * Tells the parent coordinator that the profile action finished, passing the profile id taken from
 * the page state, then cancels the supplied scope.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import profile.action.ProfileCardContract

class CtaSuccessCallback(
    private val fragment: ProfileDetailsFragment,
    private val ctaResult: ProfileCardContract.State,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        ProfileDetailsFragment.getParentCoordinatorOf(fragment)?.onProfileActionCompleted(
            (ctaResult as ProfileCardContract.State.ProfilePageState).profileDetails.profileId
        )
        scope.cancel()
    }
}
