/*
 * Builds an adapter delegate that renders ProfileMessageState items from a List<ListItem>. It
 * inflates ProfileMessageBinding, then on each bind fills the message as HTML, a formatted time
 * and a profile bubble background.
 */
package app.chat.delegates

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.markers.ChatActions
import app.binding2.ProfileMessageBinding
import app.ui.model.ListItem
import bubble.BubbleBackgroundFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone

fun createProfileDelegate(actions: ChatActions): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<ProfileMessageState, ListItem, ProfileMessageBinding>(
        viewBinding = { inflater: LayoutInflater, root: ViewGroup ->
            ProfileMessageBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ -> item is ProfileMessageState },
        block = {
            bind {
                // Sets the binding's item before the individual views below are filled from the
                // same item.
                binding.item = item
                // Thirteen &#160; entities append non-breaking spaces, which HTML does not
                // collapse, padding the end of the text. item.message is parsed as HTML, so markup
                // inside it is rendered.
                binding.messageText.text =
                    Html.fromHtml(item.message + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
                // Formats the timestamp in the device's default time zone with pattern hh:mm a,
                // which in standard date patterns renders 14:05 as 02:05 PM.
                binding.timeText.text = DateUtil.convertTSToYYDDFormat(
                    item.time,
                    TimeZone.getDefault().id,
                    "hh:mm a"
                )
                // item.tail picks the tailed or plain Profile bubble shape; ProfileMessageState
                // defaults it to true.
                binding.bubbleView.background =
                    BubbleBackgroundFactory.create(BubbleType.Profile, binding.root.context, item.tail)
            }
        },
    )
}
