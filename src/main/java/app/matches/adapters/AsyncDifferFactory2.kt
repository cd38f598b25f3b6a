package app.matches.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.ui.model.ListItem
import java.util.concurrent.Executors

object AsyncDifferFactory2 {
    private val itemCallback =  object : DiffUtil.ItemCallback<ListItem>() {
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.equals(newItem)
        }

        // Identity uses full equality. An item whose content changes is diffed as a removal plus
        // an insertion, never as an in-place change.
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.equals(newItem)
        }
    }

    /**
     * Each call builds its own two-thread pool, so every adapter created with this config diffs on
     * separate threads.
     */
    fun createAsyncDiffer(): AsyncDifferConfig<ListItem> {
        // List diffing runs on a fixed pool of two threads
        val listDiffExecutor = Executors.newFixedThreadPool(
            2,
            NamedThreadFactory(ThreadNameFactory())
        )

        return AsyncDifferConfig.Builder<ListItem>(itemCallback).setBackgroundThreadExecutor(listDiffExecutor).build()
    }
}
