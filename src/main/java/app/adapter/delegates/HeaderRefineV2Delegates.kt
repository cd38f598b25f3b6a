/*
 * Creates the adapter delegate for Header rows using the v2 header layout, with the same bind
 * logic as the first header delegate. Each bind sets the Header on the binding and attaches or
 * clears the refine click listener, depending on whether the header is clickable.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.data.Header
import databinding.LayoutItemHeaderV2Binding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer as LayoutContainerListAdapterDelegate
import listener.ConnectQueue
import app.ui.model.ListItem

object HeaderRefineV2Delegates {

    @JvmStatic
    fun create(refineListener: ConnectQueue): AdapterDelegate<List<ListItem>> {

        // Every Header item matches, so this delegate and the first header delegate both claim the
        // same item type.
        return LayoutContainerListAdapterDelegate<Header, ListItem>(
            R.layout.layout_item_header_v2, { item, _, _ -> item is Header },
            block = {

                val _binding = LayoutItemHeaderV2Binding.bind(itemView)

                bind {

                    _binding.setHeader(item)

                    // Taps are only handled when the header is marked clickable
                    val action = item.clickable.takeIf { it }?.let {
                        View.OnClickListener {
                            refineListener.onRefineClicked()
                        }
                    }

                    // Passing null when the header is not clickable clears a listener left over
                    // from a recycled row, so stale taps cannot reach onRefineClicked.
                    _binding.refineView.setOnClickListener(action)
                }

            },
            layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
    }
}
