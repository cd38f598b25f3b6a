/*
 * Fills one chat row: the formatter writes the message into textMessage using the row's context,
 * and textTime shows the item's time string unchanged.
 */
package chat.ui

import androidx.recyclerview.widget.RecyclerView

import formatting.MessageTextFormatter

import databinding.ItemMessageBinding

import chatitems.ChatItems

class MessageViewHolder(private val binding: ItemMessageBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ChatItems.MessageItems.MessageItem) {
        MessageTextFormatter.format(binding.root.context, binding.textMessage, item)
        binding.textTime.text = item.time
    }
}
