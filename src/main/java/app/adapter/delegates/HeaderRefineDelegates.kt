/*
 * Creates the adapter delegate for Header rows. On each bind, the Header is pushed into the
 * data-bound layout and the refine view is wired to the given listener. The binding is created
 * once per view holder and then reused on every bind as rows are recycled.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.data.Header
import databinding.LayoutItemHeaderBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer as LayoutContainerListAdapterDelegate
import listener.ConnectQueue
import app.ui.model.ListItem

object HeaderRefineDelegates {

    @JvmStatic
    fun create(refineListener: ConnectQueue): AdapterDelegate<List<ListItem>> {

        // Every Header item matches, whatever its position in the list.
        return LayoutContainerListAdapterDelegate<Header, ListItem>(
            R.layout.layout_item_header, { item, _, _ -> item is Header },
            block = {

                val _binding = LayoutItemHeaderBinding.bind(itemView)

                bind {

                    _binding.setHeader(item)

                    // Taps are only handled when the header is marked clickable
                    val action = item.clickable.takeIf { it }?.let {
                        View.OnClickListener {
                            refineListener.onRefineClicked()
                        }
                    }

                    // A null action removes any listener that a recycled row kept from an earlier
                    // clickable header, so a non-clickable header never triggers onRefineClicked.
                    _binding.refineView.setOnClickListener(action)
                }

            },
            layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
    }
}
