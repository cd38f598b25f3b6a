/*
 * Forwards an action, an optional script and a subscription flag unchanged to the action state
 * dispatcher, packaged as a three-argument function object.
 */
package com.zalvara.android.feature.profile.detail

import com.zalvara.android.data.models.relationship.ACTIONS
import app.profile.state2.ActionStateDispatcher

internal class ActionInvokeLambda(
    private val dispatcher: ActionStateDispatcher
) : (ACTIONS, String?, Boolean) -> Unit {
    override fun invoke(action: ACTIONS, script: String?, subscription: Boolean) {
        dispatcher.dispatchActionState(action, script, subscription)
    }
}
