/*
 * Fills the title and message views of a post-session chat row from its item.
 */
package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.chat.databinding.PostSessionChatBinding
import app.chat.model.ChatListModels

class PostSessionChatViewHolder(private val binding: PostSessionChatBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatListModels.ChatItem.PostSession) {
        // only show the message when it has non-blank text
        if (item.chat.message.text.trim().isNotEmpty())
            binding.tvMessage.text = item.chat.message.text
        else
            binding.tvMessage.text = ""
        binding.tvTitle.text = item.title
    }

}
