package app.data

import com.zaltedor.data.astrollogers.model.Teldetra

/**
 * A snapshot of a listing's astrologer (app.teldetra.TeldetraMapper): its [details] (whose id is [id]),
 * presence, rating, the member's conversation and unread count, and how fast it answers.
 */
data class TeldetraData(
    val id: String,
    val details: Teldetra.Details,
    val presence: String,
    val rating: Float,
    val conversationId: Int,
    val unreadCount: Int,
    val responseTimeMillis: Long,
)
