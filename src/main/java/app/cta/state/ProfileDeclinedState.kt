/*
 * Declined profile state holding blocked and super flags; it implements no action interface.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class ProfileDeclinedState(
    override val profileId: String,
    private val isBlocked: Boolean,
    private val isSuper: Boolean,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState()
