/*
 * Reacts to the first non-null connect result from the profile view model and then unsubscribes
 * itself. A ConnectSuccess opens the returned similar profile. ConnectRequired reports a
 * successful CONNECT for the launched profile to the parent coordinator, tagged with the label and
 * the event journey. Both cases clear the stored result afterwards.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import androidx.lifecycle.Observer
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import connect.ConnectRequired
import connect.ConnectResult
import connect.ConnectSuccess
import ctaresult.ActionInfo
import result.Success
import meta.MetaKey2

class ConnectResultObserver(
    private val fragment: ProfileDetailsFragment,
    private val label: String
) : Observer<ConnectResult?> {
    override fun onChanged(connectResult: ConnectResult?) {
        if (connectResult != null) {
            // Detaching on the first non-null value stops a later emission from being handled
            // twice; null values leave the observer attached so it keeps waiting.
            ProfileDetailsFragment.getProfileViewModelOf(fragment).connectResult.removeObserver(this)
        }
        if (connectResult is ConnectSuccess) {
            ProfileDetailsFragment.onSimilarProfileSelected(fragment, connectResult.similarProfile)
            ProfileDetailsFragment.getProfileViewModelOf(fragment).clearConnectResult()
        } else if (connectResult == ConnectRequired) {
            ProfileDetailsFragment.getParentCoordinatorOf(fragment)?.onCtaResult(
                Success(ActionInfo(ProfileDetailsFragment.getLaunchParamsOf(fragment).profile.id, CtaAction.CONNECT)),
                MetaKey2(label, ProfileDetailsFragment.getLaunchParamsOf(fragment).eventJourney)
            )
            ProfileDetailsFragment.getProfileViewModelOf(fragment).clearConnectResult()
        }
    }
}
