package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import com.nairshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate as LayoutDelegateBuilder

/**
 * Builds the quick-respond delegate; on each bind QuickRespondNowBinder wires the button to
 * clickListener.
 */
fun quickRespondNowDelegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> = LayoutDelegateBuilder<Any, ListItem>(
    layoutId = R.layout.layout_quick_respond_now_delegate,
    isForViewType = { _, _, _ -> false },
    bindFun = {
        val binder = QuickRespondNowBinder(this, clickListener)
        bind(binder)
    },
    inflate = QuickRespondNowInflater::inflate
)
