/*
 * Adapts IAcceptCallback to MessageCallback: acceptConfirmed copies the repository message's
 * content, isDefault and draftLayer into a new Message2 and passes it to onMessage.
 */
package app.ui.core

import app.cta.state.Message2
import app.engagement.state.MessageCallback
import app.relationship.RelationshipRepository

import com.zalvara.android.data.models.relationship.IAcceptCallback

class CallbackAdapter(private val callback: MessageCallback): IAcceptCallback {
    override fun acceptConfirmed(message: RelationshipRepository.Message2) {
        callback.onMessage(Message2(message.content, message.isDefault, message.draftLayer))
    }
}
