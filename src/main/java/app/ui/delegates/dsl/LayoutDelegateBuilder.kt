package app.ui.delegates.dsl

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.matches.ui.PremiumMatchesItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate

/**
 * A premium carousel delegate for the items of type [I]: the row [layout], the test [isForItem]
 * that picks them, what a new view holder sets up once ([config]) and how the layout is inflated.
 */
fun <I : PremiumMatchesItem> LayoutDelegateBuilder(
    @LayoutRes layout: Int,
    isForItem: (item: PremiumMatchesItem, items: List<PremiumMatchesItem>, position: Int) -> Boolean,
    config: AdapterDelegateViewHolder<I>.() -> Unit,
    inflater: (parent: ViewGroup, layoutRes: Int) -> View,
): AdapterDelegate<List<PremiumMatchesItem>> = DslListAdapterDelegate(layout, isForItem, config, inflater)

/** Runs [action] on every bind of the holder, whatever the payloads. */
fun <T> AdapterDelegateViewHolder<T>.onBind(action: () -> Unit) = bind { action() }
