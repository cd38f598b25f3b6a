/*
 * Renders the video call state of a chat list item. It styles the status text and shows or hides
 * the meet action button from the message type and meet status. Only the "missed_call_profile"
 * status shows the button. A click on it goes through onMeetActionClick and startMeetAction to
 * action.onStartMeetClick. Every path sets the button's visibility, so no earlier binding's state
 * is left behind.
 */
package quasarel

import android.content.Context
import android.text.Spannable
import android.view.View
import androidx.core.content.ContextCompat
import app.profile.state.ChatMessageInfo
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.utils.ellipsizeTextEnd
import app.binding2.ProfileChatListItemBinding
import spans.span

// Sans-serif, italic message text in the error color.
private fun buildStatusSpannable(context: Context, state: ChatMessageInfo): Spannable {
    return span {
        sansSerif {
            italic {
                foregroundColor(ContextCompat.getColor(context, R.color.errorColor)) {
                    text(state.message)
                }
            }
        }
    }.build()
}

fun ProfileChatListItemView.bindMeetState(state: ChatMessageInfo) {
    val binding: ProfileChatListItemBinding = binding
    if ("video_call" == state.messageType) {
        when (state.meetStatus) {
            "missed_call_profile" -> {
                // The name is shortened with ellipsizeTextEnd(10) only in this branch, and other
                // states leave nameText as it was.
                binding.nameText.text = state.fullName.ellipsizeTextEnd(10)
                // The context for the error color comes from the status view itself.
                binding.statusText.text =
                    buildStatusSpannable(binding.statusText.context, state)
                binding.actionView.visibility = View.VISIBLE
                binding.actionView.setOnClickListener { onMeetActionClick(it) }
            }

            "missed_call_member",
            "declined_call_member",
            "success_call_profile",
            "terminated_call_member",
            "declined_call_profile",
            "success_call_member" -> {
                // Completed, declined and other ended calls get plain italic text, without the
                // sans-serif font or error color of the missed call prompt.
                binding.statusText.text = span {
                    italic { text(state.message) }
                }.build()
                binding.actionView.visibility = View.GONE
            }

            else -> binding.actionView.visibility = View.GONE
        }
    } else {
        binding.actionView.visibility = View.GONE
    }

}

/**
 * The clicked view is ignored, and the click only forwards to startMeetAction.
 */
private fun ProfileChatListItemView.onMeetActionClick(v: View) {
    startMeetAction()
}

/**
 * Public, so the meet can be started without a click on the action view.
 */
fun ProfileChatListItemView.startMeetAction() {
    action.onStartMeetClick()
}
