/*
 * Builds a delegate for the v2 quick respond now layout, bound by QuickRespondNowV2Binder. Its
 * item predicate is false for every item, so matching by item never picks this delegate.
 */
package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import com.nairshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutDelegateBuilder

fun quickRespondNowV2Delegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> = LayoutDelegateBuilder<ListItem, ListItem>(
    layout = R.layout.layout_quick_respond_now_delegate_v2,
    on = { _, _, _ -> false },
    block = {
        val binder = QuickRespondNowV2Binder(this, clickListener)
        bind(binder)
    },
    layoutInflater = QuickRespondNowV2Inflater::inflate
)
