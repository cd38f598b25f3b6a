/*
 * View holder for a text message row. The formatter fills the main text view from the item, and
 * the subtitle shows the message string as it is.
 */
package message

import androidx.recyclerview.widget.RecyclerView
import formatter.MessageTextFormatter
import databinding.ItemMessageBinding
import chat.ChatListModels

/**
 * This view holder binds message item.
 */
class MessageViewHolder(private val binding: ItemMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatListModels.Item.Message) {
        with(binding.root) {
            MessageTextFormatter.format(context, binding.textMessage, item)
            binding.textSubtitle.text = item.message
        }
    }
}
