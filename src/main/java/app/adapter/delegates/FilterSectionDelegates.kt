/*
 * Builds the adapter delegate for the filter section row. Any FilterSectionItem in the list is
 * drawn straight from its inflated layout, and no item data is bound to the view.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer as LayoutContainerListAdapterDelegate
import app.ui.model.ListItem

object FilterSectionDelegates {

    @JvmStatic
    fun create(
    ): AdapterDelegate<List<ListItem>> {


        // Every FilterSectionItem is the same singleton object, so one type check covers them all,
        // and the empty block leaves the layout as inflated.
        return LayoutContainerListAdapterDelegate<FilterSectionItem, ListItem>(
            R.layout.layout_item_filter_section,
            { item, _, _ -> item is FilterSectionItem },
            block = {

            },
            layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
    }
}
