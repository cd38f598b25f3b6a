/*
 * Gated connect state; connect() delegates to the action processor, just as ConnectBlockedState
 * does.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions

data class ConnectGatedState(
    override val profileId: String,
    private val actionProcessor: RelationshipScreenActions,
) : ProfileState(), Connectable {

    override fun connect() {
        actionProcessor.connect()
    }
}
