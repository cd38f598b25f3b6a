/*
 * Supplies the differ configuration for the profile carousel list. It uses a stateless diff
 * callback shared by every config and a background executor created lazily on first use.
 */
package app.matches.carousel

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import app.matches.ui.ProfileListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import java.util.concurrent.Executors

object ProfileIdDiffConfigs {

    private val profileIdDiffCallback = ProfileIdDiffCallback()

    // All calls share one pool of two threads.
    private val service by lazy {
        // The pool is created when createDifferConfig first runs, since the builder reads it
        // there.
        Executors.newFixedThreadPool(
            /* nThreads = */ 2,
            /* threadFactory = */ NamedThreadFactory(DefaultThreadFactory())
        )
    }

    fun createDifferConfig(): AsyncDifferConfig<ProfileListItem> {
        return AsyncDifferConfig.Builder<ProfileListItem>(profileIdDiffCallback)
            .setBackgroundThreadExecutor(service)
            .build()
    }

    private class ProfileIdDiffCallback : DiffUtil.ItemCallback<ProfileListItem>() {

        override fun areContentsTheSame(oldItem: ProfileListItem, newItem: ProfileListItem): Boolean  =
            oldItem == newItem


        /**
         * Two ProfileId items with the same id are one item, so if ProfileId("a") changes in
         * another field, the diff reports a change at that row. Any other pair is the same item
         * only when equal, so an unequal pair shows as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: ProfileListItem, newItem: ProfileListItem): Boolean {
            return  if (oldItem is  ProfileId && newItem is ProfileId) {
                oldItem.id == newItem.id
            } else oldItem == newItem
        }
    }
}
