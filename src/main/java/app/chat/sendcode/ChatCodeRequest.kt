/*
 * Pairs a profile id with a chat code to make one request for a chat code sender.
 */
package app.chat.sendcode

import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode

data class ChatCodeRequest(
    val profileId: String,
    val chatCode: ChatCode
) {
    /**
     * Shown as RequestDTO, not under the class's own name.
     */
    override fun toString(): String {
        return "RequestDTO(profileId=$profileId, chatCode=$chatCode)"
    }
}
