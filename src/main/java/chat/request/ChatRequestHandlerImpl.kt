/*
 * Saves each outgoing message, checks chat permission for its profile, then sends or deletes the
 * message based on that result. The result is cached in lastResult, so allowChat runs again only
 * after reset or while the cache holds UnavailableResult. An allowed first contact also updates
 * the relationship and notifies app rating and nudge onboarding.
 */
package chat.request

import app.chat.message.ChatMessageRepository
import app.feature.nudge.NudgeOnBoardingCoordinator
import app.relationship.RelationshipRepository
import app.tracking2.EventJourney
import chat.allowchat.AllowChatCodeResult
import chat.allowchat.RequestDTO as AllowChatRequest
import chat.allowchat.AllowChatResult
import chat.allowchat.AllowChatUseCase
import chat.allowchat.Allowed as AllowedResult
import chat.allowchat.NotAllowed as NotAllowedResult
import chat.allowchat.ShowUpgradeNow as ShowUpgradeNowResult
import chat.allowchat.UnavailableResult
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import chatcodes.ChatCodeUpdate
import chatcodes.ProfileUpdatesViaChatCodes
import chatmapper.toEntity
import chatpacket.ChatPacket
import chatpacket.ChatPacketSender

class ChatRequestHandlerImpl(
    private val allowChat: AllowChatUseCase,
    private val chatPacketSender: ChatPacketSender,
    private val chatMessageRepository: ChatMessageRepository,
    private val relationshipRepo: RelationshipRepository,
    private val appRatingLauncher: AppRatingLauncher,
    private val profileUpdatesViaChatCodes: ProfileUpdatesViaChatCodes,
    private val nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator
) : ChatRequestHandler {

    private val tag = "SendNewChatMessage"
    /**
     * Cached permission for this handler instance; null until the first check and again after
     * reset.
     */
    private var lastResult: AllowChatResult? = null

    override fun reset() {
        lastResult = null
    }

    override suspend fun process(
        requestDTO: RequestDTO,
        eventJourney: EventJourney,
        nsfwImageCallback: () -> Unit,
    ): AllowChatResult {

        // Saved before any check so the message exists locally; the not-allowed branches below
        // delete it again, while UnavailableResult keeps it.
        chatMessageRepository.saveMessage(requestDTO.chatMessage.toEntity())

        // Only ask again when there is no cached result or the last check was unavailable
        if (lastResult == null || lastResult is UnavailableResult) {
            // The double-bang throws NullPointerException when the mapped entity has no profileId,
            // before allowChat is called.
            val profileId = requestDTO.chatMessage.toEntity().profileId!!
            val result = allowChat.allowChat(AllowChatRequest(profileId))

            if (result is AllowedResult) {
                // relationship tracking
                val relationshipStatus = relationshipRepo.getRelationshipStatus(profileId)
                // Only a first contact triggers the status change and the two notifications; any
                // other status leaves them untouched.
                if (relationshipStatus == RelationshipStatus.NOT_CONTACTED) {
                    relationshipRepo.updateStatus(profileId, RelationshipStatus.MEMBER_CONTACTED_TODAY)
                    appRatingLauncher.onEvent(AppRatingEvent.Connect)
                    nudgeOnBoardingLauncher.resetNudgeIfNeeded()
                }
            }
            lastResult = result

            // Checked separately from the Allowed branch, so a code update is submitted for any
            // result that is an AllowChatCodeResult.
            if (result is AllowChatCodeResult) {
                profileUpdatesViaChatCodes.submit(
                    ChatCodeUpdate(profileId, result.code)
                )

            }
        }

        when (val result = lastResult) {
            is AllowedResult -> {
                chatPacketSender.send(
                    ChatPacket(
                        chatMessage = requestDTO.chatMessage.copy(
                            code = result.code.takeIf { it == "156" }?.let { "200" }
                        )
                    ),
                    eventJourney
                ) {
                    nsfwImageCallback()
                }
            }
            is ShowUpgradeNowResult, is NotAllowedResult -> {
                // Both results discard the pre-saved message; because the result stays cached,
                // every later message is saved and deleted again until reset.
                chatMessageRepository.deleteMessage(requestDTO.chatMessage.messageId)
            }
            is UnavailableResult -> {
            }

            null -> {
                // do nothing
            }
        }
        return lastResult ?: UnavailableResult

    }
}
