package app.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import dsl.LayoutContainerListAdapterDelegate
import app.ui.model.ListItem

object ViewedYouHeadingDelegates {

    @JvmStatic
    fun create(
    ): AdapterDelegate<List<ListItem>> {


        return LayoutContainerListAdapterDelegate<ViewedYouHeadingItem, ListItem>(
            R.layout.contacts_viewed_you_heading_layout,
            { item, _, _ -> item is ViewedYouHeadingItem },
            {
                // Nothing is set per item, so the heading shows only what the layout itself
                // defines.
                onBind {
                }
            },
            { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
    }
}
