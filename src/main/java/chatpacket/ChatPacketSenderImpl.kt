package chatpacket

import api.ChatMessageApi
import app.chat.message.ChatMessageRepository
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import result.Success

/**
 * Sends a chat message through the chat service; the stored copy takes the time the service gave it.
 * The journey is the screen's; the service takes no tracking with a message.
 */
class ChatPacketSenderImpl(
    private val chatMessageApi: ChatMessageApi,
    private val chatMessageRepository: ChatMessageRepository,
    private val preferenceHelper: IPreferenceHelper,
) : ChatPacketSender {
    override suspend fun send(packet: ChatPacket, eventJourney: EventJourney, onNsfwImage: () -> Unit) {
        val message = packet.chatMessage
        val result = chatMessageApi.sendMessage(preferenceHelper.getMemberLogin(), message)
        if (result is Success) {
            if (result.data.nsfw) onNsfwImage() else chatMessageRepository.saveMessage(message.copy(timestamp = result.data.sentTime))
        }
    }
}
