/*
 * Builds a chat push notification from the current chat summaries. build reads every summary from
 * the repository and hands them to the unread-chat resolver along with the result of
 * bothPartyPayCase(). Only when the resolver returns data does it assemble a PushNotificationData.
 * The request's newNotification flag chooses the high- or low-importance channel settings, and
 * buildTrackingExtras merges fixed routing keys, single-sender keys and the caller's extras.
 */
package chat.notification

import app.chat.message.ChatMessageRepository
import model.ChatSummary
import com.zalvara.android.utils.constants.AppConstants
import app.tracking2.EventJourney
import payment.BothPartyPayCase
import push.PushNotificationData
import unreadchat.UnreadChatPushNotificationData
import unreadchat.UnreadChatPushNotificationRequest

class ChatPushNotificationFactory(
    private val unreadChatPushNotificationData: UnreadChatPushNotificationData,
    private val bothPartyPayCase: BothPartyPayCase,
    private val chatMessageRepository: ChatMessageRepository
) : PushNotificationFactory {
    /**
     * The caller's trackingExtras are merged last, so a request key such as "tab" or "source"
     * overrides the fixed default of the same name.
     */
    private fun buildTrackingExtras(
        messagesData: List<ChatSummary>,
        trackingExtras: Map<String, Any>
    ): Map<String, Any> {
        val trackExtras: MutableMap<String, Any> = mutableMapOf(
            "landing_panel" to AppConstants.PANEL_ITEMS.CHAT.ordinal,
            "tab" to 1,
            "source" to "notification",
            "ENTRY_SOURCE" to 0,
            "notification_id" to 3,
            AppConstants.EVTPTVAL to "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw="
        )

        // A single sender lets the notification open that chat directly
        if (messagesData.size == 1) {
            val single = messagesData.first()
            val pair = mapOf(
                "is_source_notification" to true,
                "display_name" to (single.displayName ?: single.memberLogin),
                "memberlogin" to single.memberLogin,
                "ChatStatus" to "Online"
            )
            trackExtras.putAll(pair)
        }
        trackExtras.putAll(trackingExtras)
        return trackExtras
    }

    override fun build(requestDTO: NotificationRequestDto): PushNotificationData? {
        // The resolver gets the full list; duplicates are dropped only for the tracking extras
        // below.
        val uniqueMemberLogins = chatMessageRepository.getChatSummaries()
        val domainData = unreadChatPushNotificationData.resolve(
            UnreadChatPushNotificationRequest(bothPartyPayCase(), uniqueMemberLogins)
        )
        var pushNotificationData: PushNotificationData? = null
        // A missing "type" extra becomes an empty string, not null.
        val type: String = requestDTO.trackingExtras["type"]?.toString() ?: ""
        // A null from the resolver makes build return null, so no notification is produced.
        if (domainData != null) {
            pushNotificationData = PushNotificationData(
                type = type,
                title = domainData.title,
                subTitle = domainData.subtitle,
                channelId = if (requestDTO.newNotification) "chat_message" else "chat_message_low",
                channelName = if (requestDTO.newNotification) "Chat messages" else "Chat messages Updates",
                importance =  if (requestDTO.newNotification) "max" else "default",
                screenId = "INBOX",
                isOnChat = true,
                screenName = "recent_chats",
                interestEventName = "CHAT_MSGS",
                trackingExtras = buildTrackingExtras(
                    uniqueMemberLogins.distinctBy { it.memberLogin },
                    requestDTO.trackingExtras
                ),
                isHighPrio = if (requestDTO.newNotification) true else null,
                interestEventJourney = EventJourney(
                    journeyId = domainData.journeyId,
                    journeyStatus = domainData.journeyStatus
                ),
            )
        }
        return pushNotificationData
    }

}
