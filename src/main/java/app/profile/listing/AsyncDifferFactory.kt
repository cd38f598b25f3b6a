/*
 * Builds list differ configurations for ListItem lists, with every config sharing one item
 * callback and one background executor. Items that are ProfileId match by id, so a profile whose
 * fields changed is treated as the same row and gets updated in place; other items match only by
 * full equality.
 */
package app.profile.listing

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import app.ui.model.ListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncDifferFactory {

    private val DIFF_CALLBACK = ProfileDiffCallback()

    /**
     * Created on the first createDiffer call and never shut down here.
     */
    private val threadPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory( DefaultThreadFactory()) )
    }

    class ProfileDiffCallback : DiffUtil.ItemCallback<ListItem>() {

        /**
         * Example: two ProfileId items with the same id but a changed field count as the same
         * item, and areContentsTheSame then reports the change.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is ProfileId && newItem is ProfileId) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }

    fun createDiffer(): AsyncDifferConfig<ListItem> {
        // Every differ shares one two-thread pool for background diffing.
        return AsyncDifferConfig.Builder(DIFF_CALLBACK)
            .setBackgroundThreadExecutor(threadPool)
            .build()
    }
}
