/*
 * Adapter delegate that claims post-session chat rows in a ListItem list and binds them.
 * isForViewType accepts a row only when it is a PostSession item that is not blocked, has the
 * astro post-session chat tag and is in neither audio nor video mode. Each holder inflates its own
 * PostSessionChatBinding, and binding passes the item to PostSessionChatViewHolder.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.chat.databinding.PostSessionChatBinding
import app.chat.model.ChatListModels
import app.ui.model.ListItem

class PostSessionChatDelegate : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PostSessionChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostSessionChatViewHolder(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int) =
        items[position].let {
            it is ChatListModels.ChatItem.PostSession
                    && !it.chat.isBlocked && ChatTags.ASTRO_POST_SESSION_CHAT.tag == it.chat.tag
                    && Tag.ModeType.AUDIO.modeType != it.chat.modeType
                    && Tag.ModeType.VIDEO.modeType != it.chat.modeType
        }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // These require checks throw IllegalArgumentException if the adapter passes in a holder or
        // item of another type.
        require(viewHolder is PostSessionChatViewHolder)
        require(item is ChatListModels.ChatItem.PostSession)
        viewHolder.bind(item)
    }

}
