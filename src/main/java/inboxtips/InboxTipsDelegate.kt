/*
 * Defines the tip row and the adapter delegate that draws it, so tips can sit among the inbox rows
 * in one `List<ListItem>` adapter.
 */
package inboxtips

import android.content.Context
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R

/** A tip about using the inbox, placed among its rows. */
data class InboxTipItem(val text: String) : ListItem

/**
 * The delegate handles only `InboxTipItem` entries of the list.
 */
fun inboxTipsDelegate(context: Context): AdapterDelegate<List<ListItem>> =
    adapterDelegate<InboxTipItem, ListItem>(R.layout.layout_inbox_message_row) {
        // Each bind writes the current item's text, so a recycled row shows the new tip.
        bind { itemView.findViewById<android.widget.TextView>(R.id.inbox_row_message).text = item.text }
    }
