package adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter whose rows are drawn by the first of [delegates] that takes the item; a new list
 * given to setItems is diffed against the shown one as [config] says.
 */
class DelegationAdapter<T>(
    config: AsyncDifferConfig<T>,
    delegates: List<AdapterDelegate<List<T>>>,
) : AsyncListDifferDelegationAdapter<T>(
    config,
    AdapterDelegatesManager<List<T>>().apply { delegates.forEach { addDelegate(it) } },
)
