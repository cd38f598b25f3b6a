/*
 * Builds a delegate that shows the quick respond now layout, bound by QuickRespondNowBinder. Its
 * item predicate returns false for every item, so matching by item never selects it.
 */
package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import com.nairshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutDelegateBuilder

fun quickRespondNowDelegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> = LayoutDelegateBuilder<ListItem, ListItem>(
    layout = R.layout.layout_quick_respond_now_delegate,
    on = { _, _, _ -> false },
    block = {
        val binder = QuickRespondNowBinder(this, clickListener)
        bind(binder)
    },
    layoutInflater = QuickRespondNowInflater::inflate
)
