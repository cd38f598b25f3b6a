/*
 * Hands an action response to the card view's view model, tagged with the view's profile type.
 */
package com.zalvara.android.feature.profile.card.v2

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource

internal class SubmitActionLambda(
    private val view: ProfileCardView2,
    private val resource: Resource<ActionResponse>
) {
    suspend fun run() {
        // With no profile type, the method returns without touching the view model.
        val type = view.profileTypeConstants ?: return
        view.viewModel.updateConnectedItemForAction(resource.data, type)
    }
}
