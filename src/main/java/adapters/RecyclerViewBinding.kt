package adapters

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import recycler.bind as bindRows

/**
 * Shows [data] in this list, one [layout] row each, filled in by [instantiate] with the row as its
 * receiver.
 */
fun <T> RecyclerView.bind(data: List<T>, @LayoutRes layout: Int, instantiate: View.(T) -> Unit) =
    bindRows(data, layout) { row, item -> row.instantiate(item) }
