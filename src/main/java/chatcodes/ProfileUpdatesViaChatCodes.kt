package chatcodes

import app.chat.sendcode.ChatCodeRequest
import app.chat.sendcode.ChatCodeSender
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode

/** Hands a profile's chat code on to the profile as a chat code message, so its side updates too. */
class ProfileUpdatesViaChatCodes(private val chatCodeSender: ChatCodeSender) {
    fun submit(update: ChatCodeUpdate) = chatCodeSender.send(ChatCodeRequest(update.profileId, ChatCode(update.code)))
}
