/*
 * Cancelled profile state; it keeps isSuper and the processor but implements no action interface.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class ProfileCancelledState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState()
