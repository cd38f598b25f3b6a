package push

import app.tracking2.EventJourney

/**
 * One notification to show, built from an FCM data map ([fromMap]) or by a local factory.
 * [trackingExtras] go with the tap into the app.
 */
data class PushNotificationData(
    val type: String = "",
    val title: String? = null,
    val subTitle: String? = null,
    val channelId: String = "Notifications",
    val channelName: String = "Notifications",
    val importance: String = "default",
    val screenId: String? = null,
    val isOnChat: Boolean = false,
    val screenName: String? = null,
    val interestEventName: String? = null,
    val trackingExtras: Map<String, Any> = emptyMap(),
    val isHighPrio: Boolean? = null,
    val interestEventJourney: EventJourney? = null,
) {
    companion object {
        /** The data map's keys; the whole map rides along as tracking extras. */
        @JvmStatic
        fun fromMap(data: Map<String, String>): PushNotificationData = PushNotificationData(
            type = data["type"].orEmpty(),
            title = data["title"],
            subTitle = data["message"] ?: data["body"],
            channelId = data["channel_id"] ?: "Notifications",
            channelName = data["channel_name"] ?: "Notifications",
            importance = data["importance"] ?: "default",
            screenId = data["screen_id"],
            screenName = data["screen_name"],
            trackingExtras = data + ("ENTRY_SOURCE" to 0),
            isHighPrio = data["priority"]?.let { it == "high" },
        )
    }
}
