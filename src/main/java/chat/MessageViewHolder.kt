package chat

import androidx.recyclerview.widget.RecyclerView
import databinding.ChatItemBinding
import chatlist.ChatListModels

class MessageViewHolder(private val binding: ChatItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatListModels.Item.Message) {
        // Whitespace-only text is never written, so the view keeps whatever text it already shows.
        if (item.chatMessage.message.text.trim().isNotEmpty()) {
            binding.messageText.text = item.chatMessage.message.text
        }
        binding.messageDate.text = item.timeText
    }

}
