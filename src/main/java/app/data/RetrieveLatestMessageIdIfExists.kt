/*
 * Wraps one nullable Int message id, where null carries no id.
 */
package app.data

data class RetrieveLatestMessageIdIfExists(
    val cometChatMessageId: Int?,
)
