/*
 * Binds a profile id to the view model as a plain Resource<ActionResponse> callback.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.launch

class ActionResponseObserver(
    val viewModel: SwipeMatchesContainerViewModel,
    private val profileId: ProfileId
) : (Resource<ActionResponse>) -> Unit {
    override fun invoke(response: Resource<ActionResponse>) {
        // invoke cannot suspend, so handling runs in a viewModelScope coroutine and ends if the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.invokeHandleConnectError(response, profileId.id)
        }
    }
}
