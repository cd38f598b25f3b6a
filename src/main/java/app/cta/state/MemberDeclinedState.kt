/*
 * Represents a declined profile whose only action, accept, is passed straight to the injected
 * RelationshipScreenActions; isSuper is private and appears only in toString.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class MemberDeclinedState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Acceptable {

    override fun accept() {
        actionProcessor.accept()
    }

    override fun toString(): String {
        return "MemberDeclinedState(profileId=$profileId, isSuper=$isSuper, actionProcessor=$actionProcessor)"
    }
}
