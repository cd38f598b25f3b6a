/*
 * Claims plain text chat message rows for a delegating RecyclerView adapter and binds them through
 * MessageViewHolder with the chat item layout.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltedor.data.chat.models.Message
import com.zaltedor.utils.Tag.ModeType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.ChatItemBinding
import chatlist.ChatListModels
import app.ui.model.ListItem

class ChatMessageAdapter : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MessageViewHolder(
            binding = ChatItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Accepts only Message rows whose message is Text, not flagged, without an attachment URL and
     * whose mode type is neither audio nor video; other rows are left for other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        val item = items[position]
        return item is ChatListModels.Item.Message && item.chatMessage.message is Message.Text && !item.chatMessage.isFlagged && item.chatMessage.attachmentUrl.isEmpty() && item.chatMessage
            .modeType != ModeType.AUDIO.modeType && item.chatMessage.modeType != ModeType.VIDEO.modeType
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // require throws IllegalArgumentException if this delegate is handed a holder or item it
        // did not claim.
        require(viewHolder is MessageViewHolder)
        require(item is ChatListModels.Item.Message)

        viewHolder.bind(item)
    }
}
