/*
 * Converts between the stored TeldetraData record and the Teldetra model in both directions.
 * toTeldetra also needs a ConfigResponse because the button flag comes from its featureFlag, not
 * from the record, while toSnapshot takes the record id from details.
 */
package app.teldetra

import app.data.TeldetraData
import app.data.ConfigResponse
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.astrollogers.model.Conversation

/**
 * A featureFlag of 0 gives shouldShowButton false and any other value, such as 1, gives true;
 * conversationId and unreadCount pass through toInt.
 */
fun TeldetraData.toTeldetra(coreData: ConfigResponse) = Teldetra(
    conversation = Conversation(conversationId.toInt()),
    details = details,
    presence = presence,
    rating = rating,
    unreadCount = unreadCount.toInt(),
    shouldShowButton = coreData.featureFlag.toInt() != 0,
)

/**
 * Teldetra has no response time, so the snapshot always stores 0.
 */
fun Teldetra.toSnapshot(): TeldetraData = TeldetraData(
    id = details.id,
    details = details,
    presence = presence,
    rating = rating,
    conversationId = conversation.id,
    unreadCount = unreadCount,
    responseTimeMillis = 0,
)
