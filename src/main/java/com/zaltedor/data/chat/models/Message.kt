package com.zaltedor.data.chat.models

/** What a chat message holds; the chat rows show text messages. */
sealed class Message {
    abstract val text: String

    data class Text(override val text: String) : Message()
}
