package notificationevent

/**
 * One notification tracking event. [firestoreSync] is the event kind ("1" delivered, "4"
 * dismissed); [type], [evtRef] and [tid] come from the push data.
 */
data class NotificationTrackingEvent(
    val profileId: String?,
    val firestoreSync: String,
    val type: String?,
    val evtRef: String?,
    val tid: String?,
    val trackingJson: String?,
    val amplified: Boolean?,
)
