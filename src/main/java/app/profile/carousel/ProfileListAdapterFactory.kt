package app.profile.carousel

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import app.matches.ui.PremiumMatchesItem
import java.util.concurrent.Executors

/**
 * Builds the differ config for the carousel adapter, diffing on a
 * background pool of two threads.
 */
object ProfileListAdapterFactory {

    /**
     * Both checks use equals, so an item whose fields change is diffed as a removal plus an
     * insertion rather than a change.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PremiumMatchesItem>() {
        override fun areContentsTheSame(
            oldItem: PremiumMatchesItem,
            newItem: PremiumMatchesItem,
        ) = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: PremiumMatchesItem,
            newItem: PremiumMatchesItem,
        ) = oldItem == newItem
    }

    private val executor by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory(DefaultThreadFactory()))
    }

    fun createListAdapter(): AsyncDifferConfig<PremiumMatchesItem> {
        // Every call shares one two-thread pool with named threads.
        return AsyncDifferConfig.Builder(DIFF_CALLBACK)
            .setBackgroundThreadExecutor(
                executor
            ).build()
    }
}
