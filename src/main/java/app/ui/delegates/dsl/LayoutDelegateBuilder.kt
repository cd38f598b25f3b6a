package app.ui.delegates.dsl

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.matches.ui.PremiumMatchesItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

/**
 * A premium carousel delegate for the items of type [I]: the row [layout], the test [isForItem]
 * that picks them, what a new view holder sets up once ([config]) and how the layout is inflated.
 */
inline fun <reified I : PremiumMatchesItem> LayoutDelegateBuilder(
    @LayoutRes layout: Int,
    noinline isForItem: (item: PremiumMatchesItem, items: List<PremiumMatchesItem>, position: Int) -> Boolean,
    noinline config: AdapterDelegateViewHolder<I>.() -> Unit,
    noinline inflater: (parent: ViewGroup, layoutRes: Int) -> View,
): AdapterDelegate<List<PremiumMatchesItem>> = adapterDelegate(layout, isForItem, inflater, config)

/** Runs [action] on every bind of the holder, whatever the payloads. */
fun <T> AdapterDelegateViewHolder<T>.onBind(action: () -> Unit) = bind { action() }
