package differ

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil

/** Differ settings for the list adapters: the items' diff, computed off the main thread. */
object DifferConfigProvider {
    fun <T : Any> create(diffCallback: DiffUtil.ItemCallback<T>, context: Context): AsyncDifferConfig<T> =
        AsyncDifferConfig.Builder(diffCallback).build()
}
