/*
 * Binds call-back rows of a chat list to their views as an adapter delegate for CallBackItem. The
 * setup block runs once per view holder and keeps the layout's own call icon. Bind then runs for
 * each item shown in that holder, filling in the name, duration and buttons. Button taps are
 * passed on to ChatActions as actions rather than handled here.
 */
package app.chat.adapter2

import app.animation.markers.BlockAction
import app.animation.markers.CallAgainAction
import app.animation.markers.ChatActions
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding2.CallBackItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.chat.delegates.CallBackItem
import app.ui.model.ListItem

fun createCallBackDelegate(actions: ChatActions, isPremium: Boolean): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<CallBackItem, ListItem, CallBackItemBinding>(
        { layoutInflater, root -> CallBackItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // This is read before any bind runs, so it holds the icon the layout declares. Non-voice
        // items put it back after a recycled holder has shown the voice icon.
        val layoutCallTypeIcon = binding.ivCallType.drawable
        bind {
            binding.tvName.text = item.name

            // Visibility is set in both branches because holders are reused and would otherwise
            // keep the previous item's state.
            binding.btnBlock.visibility = if(item.canBlock) VISIBLE else GONE
            // Any gender value other than MALE gets the "her" text.
            binding.btnBlock.setText(if(item.gender == GenderEnum.MALE) { R.string.block_him } else { R.string.block_her })
            binding.btnBlock.setOnClickListener {
                actions dispatch BlockAction
            }

            if(item.callType == CallType.Voice) {
                binding.ivCallType.setImageResource(R.drawable.ic_audio_call_online)
            } else {
                binding.ivCallType.setImageDrawable(layoutCallTypeIcon)
            }
            binding.btnStartAMeet.setText(R.string.call_back)
            binding.btnStartAMeet.setOnClickListener {
                actions dispatch CallAgainAction(item.callType)
            }

            binding.tvCallDetail.text = item.duration.setHmForDuration()
            binding.btnStartAMeet.visibility = if(item.canStartMeet) VISIBLE else GONE
            binding.divider.visibility = if(item.canStartMeet) VISIBLE else GONE
        }
    }
