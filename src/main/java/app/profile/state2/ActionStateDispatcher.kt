/*
 * Contract for dispatching a relationship action, with optional profile id and decline-alert flag.
 */
package app.profile.state2

import com.zalvara.android.data.models.relationship.ACTIONS

interface ActionStateDispatcher {
    fun onActionStateDispatched(state: ACTIONS, profileId: String? = null, isFromDeclineAlert: Boolean = false): Boolean
}
