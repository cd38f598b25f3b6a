/*
 * Binds missed-call rows of a chat list as an adapter delegate for MissedCallItem. Unlike the
 * other call rows, it shows the time the call happened instead of a duration, and a missed-call
 * icon for voice calls. Setup runs once per view holder, bind runs for every item shown there, and
 * button taps go out as actions to ChatActions.
 */
package app.chat.adapter2

import app.animation.markers.BlockAction
import app.animation.markers.CallAgainAction
import app.animation.markers.ChatActions
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding2.MissedCallItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import app.chat.delegates.MissedCallItem
import app.ui.model.ListItem
import java.util.TimeZone

fun createMissedCallDelegate(actions: ChatActions, isPremium: Boolean): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<MissedCallItem, ListItem, MissedCallItemBinding>(
        { layoutInflater, root -> MissedCallItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // This is taken from the freshly inflated layout before binding, so non-voice items can
        // restore it in a recycled holder.
        val defaultCallIcon = binding.ivCallType.drawable
        bind {
            binding.tvName.text = item.name

            binding.btnBlock.visibility = if(item.canBlock) VISIBLE else GONE
            binding.btnBlock.setText(if(item.gender == GenderEnum.MALE) { R.string.block_him } else { R.string.block_her })
            binding.btnBlock.setOnClickListener {
                actions dispatch BlockAction
            }
            binding.btnStartAMeet.setOnClickListener {
                actions dispatch CallAgainAction(item.callType)
            }

            if(item.callType == CallType.Voice) {
                binding.ivCallType.setImageResource(R.drawable.ic_missed_audio_call)
            } else {
                binding.ivCallType.setImageDrawable(defaultCallIcon)
            }

            // The timestamp is formatted in the device's current time zone with the 12-hour
            // pattern hh:mm a, giving text such as AT 02:05 PM.
            binding.tvCallDetail.text = "AT ${DateUtil.convertTSToYYDDFormat(item.timestamp, TimeZone.getDefault().id, "hh:mm a")}"

            binding.btnStartAMeet.text = context.getString(R.string.call_again)
            binding.btnStartAMeet.visibility = if(item.canStartMeet) VISIBLE else GONE
            binding.divider.visibility = if(item.canStartMeet) VISIBLE else GONE
        }
    }
