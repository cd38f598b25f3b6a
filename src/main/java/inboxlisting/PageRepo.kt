package inboxlisting

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.ui.model.ListItem

/**
 * Compares inbox rows by equality: the same row is the same item and unchanged.
 */
class PageRepo : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
}
