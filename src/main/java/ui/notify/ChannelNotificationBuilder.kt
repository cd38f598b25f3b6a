package ui.notify

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * A notification builder that always includes a channel.
 */
class ChannelNotificationBuilder(
    context: Context,
    channel: String
) : NotificationCompat.Builder(context, channel)
