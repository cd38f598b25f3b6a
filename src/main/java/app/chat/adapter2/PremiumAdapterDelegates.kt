/*
 * Builds the adapter delegate that renders PremiumChatItem rows in a List<ListItem> adapter. It
 * matches only items of that type and wires PremiumInflaterFactory, PremiumViewBindingInflater and
 * PremiumItemBinder together.
 */
package app.chat.adapter2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as AdapterDelegate2
import bindings.PremiumItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import app.animation.markers.ChatActions
import meetitems.PremiumChatItem

fun createPremiumDelegate(
    actions: ChatActions,
    isPremium: Boolean, // not used
): AdapterDelegate<List<ListItem>> = AdapterDelegate2<PremiumChatItem, ListItem, PremiumItemBinding>(
    viewBinding = PremiumViewBindingInflater,
    on = { item, _, _ -> item is PremiumChatItem },
    block = PremiumItemBinder(
        actions = actions,
    ),
    layoutInflater = PremiumInflaterFactory
)
