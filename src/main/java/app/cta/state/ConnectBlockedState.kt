/*
 * Profile state whose only action, connect, goes straight to the action processor.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class ConnectBlockedState(
    override val profileId: String,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Connectable {
    override fun connect() = actionProcessor.connect()
}
