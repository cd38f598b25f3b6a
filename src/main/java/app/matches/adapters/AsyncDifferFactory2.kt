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

    // List diffing runs on a fixed pool of two threads
    private val listDiffExecutor by lazy {
        Executors.newFixedThreadPool(
            2,
            NamedThreadFactory(ThreadNameFactory())
        )
    }

    /**
     * Every config built here shares one two-thread pool, so all adapters created with this config
     * diff on the same threads.
     */
    fun createAsyncDiffer(): AsyncDifferConfig<ListItem> {
        return AsyncDifferConfig.Builder<ListItem>(itemCallback).setBackgroundThreadExecutor(listDiffExecutor).build()
    }
}
