/*
 * Forwards an action response, with the plain id unwrapped from its ProfileId, to the view model's
 * invokeHandleConnectError for handling.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal suspend fun SwipeMatchesContainerViewModel.actionResponseHandler(
    it: Resource<ActionResponse>,
    profileId: ProfileId
) {
    invokeHandleConnectError(it, profileId.id)
}
