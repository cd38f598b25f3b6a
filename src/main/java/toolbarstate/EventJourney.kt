package toolbarstate

/**
 * What the chat window's toolbar shows: the profile's name and picture, whether the profile is typing
 * (else the subtitle), and the menu's actions with the profile's call availability.
 */
data class EventJourney(
    val title: String,
    val subtitle: String?,
    val nameAge: String,
    val imageUrl: String?,
    val isTyping: Boolean,
    val menuActions: List<String>,
    val meetOptions: ConnectionTypes,
    val tooltipInfo: TooltipInfo? = null,
)

/** Whether the profile takes video and voice calls now. */
data class ConnectionTypes(val isVideoCallOnline: Boolean, val isVoiceCallOnline: Boolean)

/** A tip the toolbar's host shows over the menu (the call items); its text. */
data class TooltipInfo(val text: String)
