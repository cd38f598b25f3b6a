package delegates

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

/**
 * A listing row delegate for the items of type [I]: the row [layout], the test [on] that picks them,
 * what a new view holder sets up once ([block], which adds its bind action with [onBind]) and how the
 * layout is inflated.
 */
inline fun <reified I : ProfileListItem> LayoutDelegateBuilder(
    @LayoutRes layout: Int,
    noinline on: (item: ProfileListItem, items: List<ProfileListItem>, position: Int) -> Boolean,
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit,
    noinline inflate: (parent: ViewGroup, layoutRes: Int) -> View,
): AdapterDelegate<List<ProfileListItem>> = adapterDelegate(layout, on, inflate, block)

/** Runs [action] on every bind of the holder, whatever the payloads. */
fun <T> AdapterDelegateViewHolder<T>.onBind(action: () -> Unit) = bind { action() }
