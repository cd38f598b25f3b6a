/*
 * Builds the adapter delegate for the viewed-you heading row, which shows its layout unchanged and
 * binds no item data.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer as LayoutContainerListAdapterDelegate
import app.ui.model.ListItem

object ViewedYouHeadingDelegates {

    @JvmStatic
    fun create(
    ): AdapterDelegate<List<ListItem>> {


        // Matches by type on the singleton ViewedYouHeadingItem; the empty bind block leaves
        // recycled views as they are, since nothing varies per item.
        return LayoutContainerListAdapterDelegate<ViewedYouHeadingItem, ListItem>(
            R.layout.contacts_viewed_you_heading_layout,
            { item, _, _ -> item is ViewedYouHeadingItem },
            block = {
                bind {
                }
            },
            layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
    }
}
