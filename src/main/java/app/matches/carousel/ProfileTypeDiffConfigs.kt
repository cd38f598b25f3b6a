/*
 * Supplies the differ configuration for ProfileTypeConstants lists. It uses one shared callback
 * that compares by reference and a background executor created lazily on first use.
 */
package app.matches.carousel

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import java.util.concurrent.Executors

object ProfileTypeDiffConfigs {

    private val profileTypeDiffCallback = ProfileTypeDiffCallback()

    // All calls share one pool of two threads, separate from the pool the ProfileId
    // config uses.
    private val service by lazy {
        Executors.newFixedThreadPool(
            /* nThreads = */ 2,
            /* threadFactory = */ NamedThreadFactory(DefaultThreadFactory())
        )
    }

    /**
     * Each call builds a new config, but all configs share the callback and the pool.
     */
    fun createDifferConfig(): AsyncDifferConfig<ProfileTypeConstants> {

        return AsyncDifferConfig.Builder<ProfileTypeConstants>(profileTypeDiffCallback)
            .setBackgroundThreadExecutor(service)
            .build()
    }

    /**
     * Both checks use ===, so two distinct but equal instances count as different items. Replacing
     * a list with fresh instances that are equal to the old ones diffs as removing and inserting
     * every row.
     */
    private class ProfileTypeDiffCallback : DiffUtil.ItemCallback<ProfileTypeConstants>() {

        override fun areContentsTheSame(oldItem: ProfileTypeConstants, newItem: ProfileTypeConstants): Boolean =
            oldItem === newItem

        override fun areItemsTheSame(oldItem: ProfileTypeConstants, newItem: ProfileTypeConstants): Boolean =
            oldItem === newItem
    }
}
