package chatpacket

import app.tracking2.EventJourney

/** Sends a chat message to its profile; onNsfwImage runs when the chat service refuses its image. */
interface ChatPacketSender {
    suspend fun send(packet: ChatPacket, eventJourney: EventJourney, onNsfwImage: () -> Unit)
}
