package chat

import android.content.Context

/** Opens the chat with the profile the data names. */
fun openChat(context: Context, data: Map<String, Any?>, isFromStack: Boolean) =
    ChatLauncher.openChat(context, data, isFromStack)
