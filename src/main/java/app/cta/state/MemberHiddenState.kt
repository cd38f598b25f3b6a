/*
 * Represents a hidden profile that can send a notification or be dismissed, both forwarded to the
 * injected RelationshipScreenActions. dismiss is a plain function rather than an override.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class MemberHiddenState(
    override val profileId: String,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Notifiable {

    override fun sendNotification() {
        actionProcessor.sendNotification()
    }

    /** The hidden-member card's dismiss button. */
    fun dismiss() = actionProcessor.dismiss()

    override fun toString(): String {
        return "MemberHiddenState(profileId=$profileId, actionProcessor=$actionProcessor)"
    }
}
