package adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The Premium tab's list: rows diffed off the main thread with [differ], each drawn by the first
 * of [delegates] that takes it.
 */
class PremiumBottomNavAdapter<T>(
    differ: AsyncDifferConfig<T>,
    delegates: List<AdapterDelegate<List<T>>>,
) : AsyncListDifferDelegationAdapter<T>(differ, *delegates.toTypedArray())
