package chatpacket

import model.ChatMessage

/** One outgoing chat message as it goes to the chat service. */
data class ChatPacket(val chatMessage: ChatMessage)
