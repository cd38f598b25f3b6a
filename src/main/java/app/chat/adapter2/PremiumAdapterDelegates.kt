package app.chat.adapter2

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate as AdapterDelegate2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import app.animation.markers.ChatActions
import meetitems.PremiumChatItem

/**
 * Builds the row delegate for PremiumChatItem entries only.
 */
fun createPremiumDelegate(
    actions: ChatActions,
    isPremium: Boolean, // not used
): AdapterDelegate<List<ListItem>> = AdapterDelegate2(
    PremiumViewBindingInflater,
    { item, _, _ -> item is PremiumChatItem },
    PremiumItemBinder(
        actions = actions,
    ),
    PremiumInflaterFactory
)
