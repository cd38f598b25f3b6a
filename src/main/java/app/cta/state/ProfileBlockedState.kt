/*
 * Blocked profile state; it implements no action interface, so it exposes no actions.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class ProfileBlockedState(
    override val profileId: String,
    private val actionProcessor: RelationshipScreenActions,
) : ProfileState()
