/*
 * Builds the adapter delegate that renders MeetChatItem rows in a List<ListItem> adapter. It
 * claims an item only when it is a MeetChatItem, inflates the row through MeetInflaterFactory and
 * MeetViewBindingInflater, and hands each created holder to MeetItemBinder.
 */
package app.chat.adapter2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as AdapterDelegate2
import bindings.MeetItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import app.animation.markers.ChatActions
import meetitems.MeetChatItem
import voip.VoipMeetTracker as MeetTrackerVoip

fun createMeetDelegate(
    actions: ChatActions,
    meetTrackerVOIP: MeetTrackerVoip,
): AdapterDelegate<List<ListItem>> = AdapterDelegate2<MeetChatItem, ListItem, MeetItemBinding>(
    viewBinding = MeetViewBindingInflater,
    on = { item, _, _ -> item is MeetChatItem },
    block = MeetItemBinder(
        actions = actions,
        meetTrackerVOIP = meetTrackerVOIP
    ),
    layoutInflater = MeetInflaterFactory
)
