/*
 * Fills a premium row's views from its PremiumChatItem, draws the call icon and the name in the
 * error colour, and maps the row's buttons to ChatActions dispatches. The outer invoke runs once
 * for each created holder and registers the bind block, which reruns for every item the recycled
 * holder receives. The start button's label and action depend on hasPermissions. Without
 * permissions it dispatches RenvaNia, and with them it dispatches CallAgainAction; each carries
 * the item's call type.
 */
package app.chat.adapter2

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bindings.PremiumItemBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.DateUtil
import app.animation.markers.BlockAction
import app.animation.markers.CallAgainAction
import app.animation.markers.ChatActions
import app.animation.markers.RenvaNia
import meetitems.PremiumChatItem
import spans.span
import java.util.TimeZone

class PremiumItemBinder(
    private val actions: ChatActions,
) : (DelegateViewHolder<PremiumChatItem, PremiumItemBinding>) -> Unit {

    override fun invoke(
        holder: DelegateViewHolder<PremiumChatItem, PremiumItemBinding>,
    ) = holder.run {
        // Read once before bind, so non-voice items can restore the layout's own icon on a holder
        // that earlier showed the voice icon.
        val defaultCallIcon = binding.ivCallType.drawable
        bind {
            binding.tvName.text = item.name

            binding.btnBlock.isVisible = item.canBlock
            binding.btnBlock.setText(
                if (item.gender == GenderEnum.MALE) R.string.block_him
                else R.string.block_her
            )
            binding.btnBlock.setOnClickListener { view ->
                actions.dispatch(BlockAction)
            }

            if (item.callType == CallType.Voice) {
                binding.ivCallType.setImageResource(R.drawable.ic_missed_audio_call)
            } else {
                binding.ivCallType.setImageDrawable(defaultCallIcon)
            }
            binding.btnStartAMeet.setOnClickListener { view ->
                actions.dispatch(CallAgainAction(item.callType))
            }

            val timeAt = DateUtil.convertTSToYYDDFormat(
                item.timestamp,
                TimeZone.getDefault().id,
                "hh:mm a"
            )
            binding.tvTime.text = "AT $timeAt"
            // canStartMeet shows or hides the start button and its divider together.
            binding.btnStartAMeet.isVisible = item.canStartMeet
            binding.divider.isVisible = item.canStartMeet

            // Applied on every bind, so the tint covers whichever of the two icons was just
            // chosen.
            binding.ivCallType.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.errorColor),
                PorterDuff.Mode.MULTIPLY
            )
            // Name shown in the error colour
            binding.tvName.text = span {
                foregroundColor(ContextCompat.getColor(holder.itemView.context, R.color.errorColor)) {
                    text(item.name)
                }
            }.build()

            // Both branches set the permission hint's visibility and the button's label and
            // listener, so a recycled holder never keeps the other branch's state. The listener
            // set here replaces any earlier listener on the start button.
            if (!item.hasPermissions) {
                binding.tvPermissionsMissing.isVisible = true
                binding.btnStartAMeet.text = context.getString(R.string.change_permissions)
                binding.btnStartAMeet.setOnClickListener { view ->
                    actions.dispatch(RenvaNia(item.callType))
                }
            } else {
                binding.tvPermissionsMissing.isVisible = false
                binding.btnStartAMeet.text = context.getString(R.string.call_back)
                binding.btnStartAMeet.setOnClickListener { view ->
                    actions.dispatch(CallAgainAction(item.callType))
                }
            }
        }
    }
}
