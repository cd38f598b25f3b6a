package app.notifications.profile

import kotlinx.serialization.Serializable

/** The notifications part of a notification center row (NotificationsWithProfileNetworkModel); no file reads a field of it. */
@Serializable
class Notifications
