/*
 * Adapter delegate that shows chat message items whose text is non-empty. It inflates the item
 * layout into a MessageViewHolder and binds each row on demand.
 */
package message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.ItemMessageBinding
import chat.ChatListModels
import app.ui.model.ListItem

/**
 * This adapter delegate which shows text message.
 */
class MessageAdapterDelegate(
    private val onItemBind: (position: Int) -> Unit = {}
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup ): RecyclerView.ViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MessageViewHolder(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        val item = items[position]
        // Items with no text, or with empty text, fall through to other delegates.
        return item is ChatListModels.Item.Message && item.payload.hasText && item.payload.text.isNotEmpty()
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // require throws IllegalArgumentException if this delegate is handed a different holder or
        // item type.
        require(viewHolder is MessageViewHolder)
        require(item is ChatListModels.Item.Message)
        viewHolder.bind(item)
        // Runs after every bind, with the adapter position. Payloads are ignored, so partial
        // updates rebind the whole row.
        onItemBind(position)
    }
}
