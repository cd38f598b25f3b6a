/*
 * Fills the chat item layout with a message's text and time.
 */
package chat

import androidx.recyclerview.widget.RecyclerView
import databinding.ChatItemBinding
import chatlist.ChatListModels

class MessageViewHolder(private val binding: ChatItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both views are assigned on every bind, including the empty case, so a recycled holder never
     * keeps a previous message's text.
     */
    fun bind(item: ChatListModels.Item.Message) {
        // Whitespace-only text is shown as an empty message.
        if (item.chatMessage.message.text.trim().isNotEmpty()) {
            binding.messageText.text = item.chatMessage.message.text
        } else {
            binding.messageText.text = ""
        }
        binding.messageDate.text = item.timeText
    }

}
