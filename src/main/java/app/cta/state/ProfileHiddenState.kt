/*
 * Hidden profile state with an isSuper flag; it implements no action interface.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class ProfileHiddenState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState()
