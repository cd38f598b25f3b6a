/*
 * Renders sent, non-empty text messages in a delegate-based chat list. The delegate claims
 * matching items in isForViewType and inflates an ItemMessageBinding wrapped in a
 * MessageViewHolder. On each bind it fills that holder, then reports the bound position to the
 * onItemBind callback supplied by the owner.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaltedor.data.chat.models.Message
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import databinding.ItemMessageBinding

import chatitems.ChatItems

import app.ui.model.ListItem

/**
 * onItemBind runs after every bind, including rebinds of the same position, so it can fire many
 * times for one row.
 */
class MessageListAdapter(private val onItemBind: (position: Int) -> Unit): AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row itself, and parent is still
        // passed so the root's layout params resolve.
        val binding = ItemMessageBinding.inflate(layoutInflater, parent, false)
        return MessageViewHolder(binding)
    }

    // Only sent text messages with non-empty text are handled here
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        val item = items[position]
        return item is ChatItems.MessageItems.MessageItem && item.message.isSent && item.message.content is Message.Text && item.message.text.isNotEmpty()
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // Both checks hold whenever isForViewType chose this delegate. A mismatch throws
        // IllegalArgumentException rather than binding wrong data.
        require(viewHolder is MessageViewHolder)
        require(item is ChatItems.MessageItems.MessageItem)
        viewHolder.bind(item)
        onItemBind(position)
    }
}
