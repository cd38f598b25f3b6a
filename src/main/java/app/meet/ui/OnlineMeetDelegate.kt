/*
 * Binds online members in the meets list through an adapter delegate. isForViewType claims every
 * OnlineMeetMember, onCreateViewHolder inflates the meet item row into an OnlineMeetViewHolder,
 * and onBindViewHolder passes the item to that holder's bind. The holder gets the click handler,
 * the premium flag and a MetaKey built from the journey.
 */
package app.meet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MeetItemBinding
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember

class OnlineMeetDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val eventJourney: EventJourney,
    private val isPremium: Boolean
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MeetItemBinding.inflate(inflater, parent, false)
        // Each created holder gets a new MetaKey wrapping the same eventJourney.
        return OnlineMeetViewHolder(binding, meetItemClickEvent, MetaKey(eventJourney), isPremium)
    }

    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is OnlineMeetMember

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Payloads are ignored, and the cast relies on isForViewType having matched this position.
        if (item is OnlineMeetMember)
            (holder as OnlineMeetViewHolder).bind(item)
    }

}
