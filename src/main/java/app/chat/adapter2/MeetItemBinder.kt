/*
 * Fills a meet row's views from its MeetChatItem and turns the row's two buttons into ChatActions
 * dispatches. The outer invoke runs once for each created holder and registers the bind block.
 * That block runs again each time the recycled holder receives an item, so it resets every view
 * state on each bind. The block button sends BlockAction. The start button first records the call
 * type with MeetTracker and then dispatches BatchApi.
 */
package app.chat.adapter2

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder
import androidx.core.view.isVisible
import bindings.MeetItemBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import app.animation.markers.BatchApi
import app.animation.markers.BlockAction
import app.animation.markers.ChatActions
import meetitems.MeetChatItem
import meettracking.MeetTracker
import voip.VoipMeetTracker as MeetTrackerVoip
import java.util.TimeZone

class MeetItemBinder(
    private val actions: ChatActions,
    private val meetTrackerVOIP: MeetTrackerVoip,
) : (DelegateViewHolder<MeetChatItem, MeetItemBinding>) -> Unit {

    override fun invoke(
        holder: DelegateViewHolder<MeetChatItem, MeetItemBinding>,
    ) = holder.run {
        // Read once before bind, so it holds the layout's own icon. Non-voice items put it back
        // after a recycled holder has shown the missed audio call icon.
        val defaultCallIcon = binding.ivCallType.drawable
        bind {
            binding.tvName.text = item.name

            binding.btnBlock.isVisible = item.canBlock
            binding.btnBlock.setText(
                if (item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her
            )

            if (item.callType == CallType.Voice) {
                binding.ivCallType.setImageResource(R.drawable.ic_missed_audio_call)
            } else {
                binding.ivCallType.setImageDrawable(defaultCallIcon)
            }

            binding.btnBlock.setOnClickListener { view ->
                actions.dispatch(BlockAction)
            }

            // Formats the item's timestamp in the device's default time zone with a 12-hour
            // pattern. The row shows the result after an "AT " prefix.
            val timeAt = DateUtil.convertTSToYYDDFormat(
                item.timestamp,
                TimeZone.getDefault().id,
                "hh:mm a"
            )
            binding.tvTime.text = "AT $timeAt"

            binding.tvCallHint.text = context.getString(R.string.to_start_a_call)

            binding.btnStartAMeet.setOnClickListener {
                MeetTracker.track(meetTrackerVOIP, item.callType)

                actions.dispatch(BatchApi("chat_zalvara_meet"))
            }
        }
    }
}
