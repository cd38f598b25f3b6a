package adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter that shows each item with the first of its delegates that takes it. */
class DelegateListAdapter<T : Any>(
    config: AsyncDifferConfig<T>,
    delegates: List<AdapterDelegate<List<T>>>,
) : AsyncListDifferDelegationAdapter<T>(config, *delegates.toTypedArray())
