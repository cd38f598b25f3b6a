/*
 * Sets up the call status and call button of a profile chat list row. bindCallStatus chooses a
 * case from the message type and meet status, and either hides the button or calls
 * setupCallButton. setupCallButton resolves a CallType, styles the button, reserves room for it
 * and routes its clicks through startCall to the view's action.
 */
package app.chat.voip

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import calltype.CallTypeQuery
import app.profile.state.ChatMessageInfo
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.utils.ellipsizeTextEnd
import app.binding2.ProfileChatListItemBinding2
import kotlin.math.roundToInt
import spans.SpanBuilderFactory as SpanFactory

/**
 * Builds the missed-call text: the message in sans-serif italic, colored with the errorColor
 * resource resolved from the given context.
 */
private fun buildCallStatusText(context: Context, state: ChatMessageInfo): Spannable {
    return SpanFactory.create {
        sansSerif {
            italic {
                foregroundColor(ContextCompat.getColor(context, R.color.errorColor)) {
                    text(state.message)
                }
            }
        }
    }.build()
}

/**
 * Any type other than voice or video call, and any unlisted status, ends with the call button
 * GONE.
 */
fun ProfileChatListVOIPItemView.bindCallStatus(
    state: ChatMessageInfo,
    isPremium: Boolean,
) {
    // The cast throws ClassCastException if the view holds another binding type.
    val binding = this.binding as ProfileChatListItemBinding2
    when (state.messageType) {
        "video_call", "voice_call" -> {
            when (state.meetStatus) {
                "missed_call_profile" -> {
                    // Only the missed_call_profile case rewrites the name, shortened with a limit
                    // of 10.
                    binding.nameText.text = ellipsizeTextEnd(state.fullName, 10)
                    binding.messageText.text = with(binding.messageText) {
                        context.run {
                            buildCallStatusText(
                                this,
                                state,
                            )
                        }
                    }
                    setupCallButton(
                        binding,
                        state,
                        isPremium,
                        isGulfMember(),
                    )
                }

                "missed_call_member", "declined_call_member", "success_call_profile", "terminated_call_member", "declined_call_profile", "success_call_member" -> {
                    // Finished, declined, terminated and member-side missed calls get plain italic
                    // text with no color and no call button.
                    binding.messageText.text = SpanFactory.create {
                        italic { text(state.message) }
                    }.build()
                    binding.callButton.visibility = View.GONE
                }

                else ->
                    binding.callButton.visibility = View.GONE
            }
        }

        else ->
            binding.callButton.visibility = View.GONE
    }
}

/**
 * Hands the chosen call type to the view's action.
 */
fun ProfileChatListVOIPItemView.startCall(
    context: Context,
    callType: CallType,
    isPremium: Boolean,
) {
    action.onCallSelected(callType)
}

fun ProfileChatListVOIPItemView.setupCallButton(
    binding: ProfileChatListItemBinding2,
    state: ChatMessageInfo,
    isPremium: Boolean,
    isMemberFromGulfCountries: Boolean,
) {
    val callType = messageTypeToCallType.query(
        CallTypeQuery(
            state.messageType,
        ),
    ).resolve()
    binding.callButton.run {
        // Members from Gulf countries keep whatever visibility the button already had; only other
        // members get it set VISIBLE here.
        if (!isMemberFromGulfCountries) {
            visibility = View.VISIBLE
        }
    }

    // Only Voice swaps the icon, to the voice drawable with size 14 through toDp; other call types
    // keep the current icon.
    when (callType) {
        CallType.Voice -> {
            binding.callButton.iconSize = binding.root.context.toDp(14).roundToInt()
            binding.callButton.icon = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_voice_call_icon,
            )
        }

        else -> Unit
    }
    /**
     * Leaves room beside the message text for the call button.
     */
    binding.messageText.run {
        // The margin is the button's measured width plus 70 through toDp; the cast throws if the
        // existing params are not LinearLayout params.
        layoutParams = (layoutParams as LinearLayout.LayoutParams)
            .apply {
                marginEnd = binding.callButton.measuredWidth + this@setupCallButton.context.toDp(70).toInt()
            }
    }

    binding.callButton.setOnClickListener {
        binding.callButton.context.run {
            startCall(
                this,
                callType,
                isPremium,
            )
        }
    }
}
