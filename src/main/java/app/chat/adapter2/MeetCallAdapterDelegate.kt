/*
 * Fills views for finished meet-call rows of a chat list, as an adapter delegate picked for
 * MeetCallItem. Setup runs once per view holder and remembers the layout's call icon. Bind then
 * runs again for every item placed in that holder, setting the name, duration text and buttons.
 * Taps on block and call-again are dispatched to ChatActions.
 */
package app.chat.adapter2

import app.animation.markers.BlockAction
import app.animation.markers.CallAgainAction
import app.animation.markers.ChatActions
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding2.MeetCallItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.chat.delegates.MeetCallItem
import app.ui.model.ListItem

fun createMeetCallDelegate(actions: ChatActions, isPremium: Boolean): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<MeetCallItem, ListItem, MeetCallItemBinding>(
        { layoutInflater, root -> MeetCallItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // This is captured before the first bind, so it is the icon the layout declares. It is
        // restored for non-voice calls after a reused holder has shown the voice icon.
        val defaultCallIcon = binding.ivCallType.drawable
        bind {
            binding.tvName.text = item.name

            binding.btnBlock.visibility = if(item.canBlock) VISIBLE else GONE
            binding.btnBlock.setText(if(item.gender == GenderEnum.MALE) { R.string.block_him } else { R.string.block_her })
            binding.btnBlock.setOnClickListener {
                actions dispatch BlockAction
            }

            if(item.callType == CallType.Voice) {
                binding.ivCallType.setImageResource(R.drawable.ic_audio_call_online)
            } else {
                binding.ivCallType.setImageDrawable(defaultCallIcon)
            }
            binding.btnStartAMeet.setText(R.string.call_again)
            binding.btnStartAMeet.setOnClickListener {
                actions dispatch CallAgainAction(item.callType)
            }

            binding.tvCallDetail.text = item.duration.setHmForDuration()
            binding.btnStartAMeet.visibility = if(item.canStartMeet) VISIBLE else GONE
            // The divider is shown and hidden together with the meet button, so it never stays
            // visible without it.
            binding.divider.visibility = if(item.canStartMeet) VISIBLE else GONE
        }
    }
