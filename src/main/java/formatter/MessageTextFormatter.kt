package formatter

import android.content.Context
import android.widget.TextView
import chat.ChatListModels

/** Writes a chat list message's text into its view, as the chat rows do (formatting.MessageTextFormatter). */
object MessageTextFormatter {
    fun format(context: Context, view: TextView, item: ChatListModels.Item.Message) =
        formatting.MessageTextFormatter.format(context, view, item.payload)
}
