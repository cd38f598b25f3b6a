/*
 * Represents a blocked profile that offers no action methods; isSuper and actionProcessor are kept
 * only for equality and toString.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class MemberBlockedState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState() {

    override fun toString(): String {
        return "MemberBlockedState(profileId=$profileId, isSuper=$isSuper, actionProcessor=$actionProcessor)"
    }
}
