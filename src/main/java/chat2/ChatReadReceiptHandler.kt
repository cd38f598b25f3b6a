/*
 * Marks a profile's unread chat messages as read, both in local storage and through the chat
 * connection. execute loads the message ids only when member data is present. If the chat SDK is
 * logged in and CometChat reports "connected", it sends the reports at once; otherwise it waits
 * for the socket-connect callback, first initializing the chat manager if the SDK is not logged
 * in. Deferred sends run in a coroutine on Dispatchers.IO. Every branch of execute returns a
 * "success" response, whether or not anything was sent.
 */
package chat2

import com.cometchat.pro.core.CometChat
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import app.chat.message.ChatMessageRepository
import chatprofile.ChatProfileRepository
import chatrequest.ChatRequestHandler
import chatrequest.RequestDto
import chatrequest.ResponseDto
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import member.MemberRepository
import kotlinx.coroutines.Dispatchers

class ChatReadReceiptHandler constructor(
    private val memberRepo: MemberRepository,
    private val chatMessageRepository: ChatMessageRepository,
    private val chatProfileRepository: ChatProfileRepository,
    private val zalvaraChatConnectionManager: IZalvaraChatManager,
    private val zalvaraMeetManager: IZalvaraMeetManager,
) : ChatRequestHandler {

    override fun execute(requestDTO: RequestDto): ResponseDto {
        val profileId = requestDTO.profileId

        // Without member data nothing is marked or sent, yet the caller still gets "success".
        if (memberRepo.getData() != null) {
            val unreadMessageIds = chatMessageRepository.getChatIds(profileId)

            if (zalvaraChatConnectionManager.isChatSDKLoggedIn()) {
                // Logged in but not connected, so the reports wait for the socket-connect callback
                // rather than being sent now.
                if (CometChat.getConnectionStatus() != "connected") {
                    sendReadReportsAfterSocketConnect(unreadMessageIds, profileId)
                } else {
                    sendReadReportsToChat(unreadMessageIds, profileId)
                }
            } else {
                // After initialization the send still waits for the socket connection before any
                // report goes out.
                zalvaraChatConnectionManager.initialize {
                    sendReadReportsAfterSocketConnect(unreadMessageIds, profileId)
                }
            }
        }

        return ResponseDto("success")
    }

    private fun sendReadReportsAfterSocketConnect(unreadMessageIds: List<Int>, profileId: String) {
        zalvaraMeetManager.handleSocketConnection(onConnect = {
            CoroutineScope(Dispatchers.IO).launch {
                sendReadReportsToChat(unreadMessageIds, profileId)
            }
        })
    }

    private fun sendReadReportsToChat(unreadMessageIds: List<Int>, profileId: String) {
        // An empty id list also skips markAsRead, which leaves the profile's read state unchanged.
        if (unreadMessageIds.isNotEmpty()) {
            chatProfileRepository.markAsRead(profileId)

            // Each id is first set to READ locally with the current time, then reported through
            // the chat manager.
            unreadMessageIds.forEach { id ->
                chatMessageRepository.notifyStatus(
                    id.toString(), MessageStatus.READ, System.currentTimeMillis()
                )

                // Lowercasing with Locale.ROOT makes the id text the same on every device locale,
                // including locales such as Turkish that change how "I" is lowercased.
                zalvaraChatConnectionManager.sendReadReport(
                    id,
                    profileId.lowercase(Locale.ROOT)
                )
            }
        }
    }
}
