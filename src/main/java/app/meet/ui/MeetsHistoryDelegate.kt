/*
 * Renders meet history rows in a RecyclerView for profiles that have more than one video call log.
 * The delegate accepts only such MeetsLog items, inflates one MeetItemBinding2 per holder, and
 * passes each bind to MeetViewHolder. The holder fills in the avatar, name, presence dot, relative
 * sent time and a status line. The status line is chosen from the latest log's meet status and
 * ends with the video call count. Taps go out through MeetItemClickEvent to start a meet or open
 * the profile, and the details checkbox calls showCallDetails or hideCallDetails. Holders are
 * recycled, so bind resets the checkbox listener and the status icon before setting them again.
 */
package app.meet.ui

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MeetItemBinding2
import app.ui.model.ListItem
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.MeetsLog
import com.zalvara.android.feature.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.expandViewHitArea
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import spans.SpanBuilderFactory as SpanFactory

/**
 * The constructor values are not read by the delegate itself; each one is handed unchanged to
 * every MeetViewHolder it creates.
 */
class MeetsHistoryDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
    private val hideCallDetails: () -> Unit,
    private val isPremium: Boolean,
    private val isMemberFromGulfCountries: Boolean
) : AdapterDelegate<List<ListItem>>() {
    /**
     * Only a MeetsLog whose video call log holds at least two entries is claimed here. For
     * example, one entry returns false and three return true. A non-MeetsLog item also returns
     * false, which leaves those positions to other delegates in the same adapter.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return when (items[position]) {
            is MeetsLog -> run {
                if ((items[position] as MeetsLog).getVideoCallLog().size > 1) {
                    true
                } else {
                    false
                }
            }

            else -> false
        }

    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            MeetItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeetViewHolder(
            binding,
            meetItemClickEvent,
            showCallDetails,
            hideCallDetails,
            isPremium,
            isMemberFromGulfCountries
        ).apply {
            // Runs once per holder, not once per bind, so the checkbox outline stays in place
            // across every rebind of a recycled holder.
            binding.cbMoreDetails.outlineProvider = TweakableOutlineProvider(30f)
        }
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole row.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The type check guards the cast; positions reach this method only after isForViewType
        // returned true for them.
        val item = items[position]
        if (item is MeetsLog) {
            (holder as MeetViewHolder).bind(item)
        }
    }

    /**
     * Keeps the row binding and the callbacks for a single recycled row view. bind overwrites each
     * view it touches on every call, so nothing from an earlier item should leak into a reused
     * row.
     */
    class MeetViewHolder(
        val binding: MeetItemBinding2,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
        private val hideCallDetails: () -> Unit,
        private val isPremium: Boolean,
        private val isMemberFromGulfCountries: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder has its own formatter; it turns the latest log's sentTime, which may be
         * null, into text relative to the current time.
         */
        private val relativeTimeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())

        /**
         * Captured at construction, before any bind changes the icon, so updateStartButtonIcon can
         * restore it when a row that showed a voice call is reused for another call type.
         */
        private val defaultStartIcon = binding.btnStartMeet.icon

        /**
         * Wraps the text in a span coloured with errorColor. Only the No Answer, Busy and Missed
         * labels use it; durations and Outgoing are plain strings.
         */
        private fun buildStatusText(text: String): Spannable {
            return SpanFactory.create {
                foregroundColor(ContextCompat.getColor(itemView.context, R.color.errorColor)) {
                    append(text)
                }
            }.build()
        }

        /**
         * Voice calls set the voice icon here; any other call type gets the button's original icon.
         */
        private fun updateStartButtonIcon(btnStartMeet: MaterialButton, item: MeetsLog) {
            if (item.getCallType() == CallType.Voice) {
                btnStartMeet.setIcon(
                    ContextCompat.getDrawable(
                        btnStartMeet.context,
                        R.drawable.ic_voice_call_icon
                    )
                )
            } else {
                btnStartMeet.setIcon(defaultStartIcon)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) {
            val latestLog = item.latestLog
            if (isMemberFromGulfCountries) {
                binding.btnStartMeet.isVisible = false
            }
            // ivCanMeet is hidden on every bind in this row type.
            binding.ivCanMeet.isVisible = false
            // The presence dot shows only for MeetOnlineStatus.ONLINE; any other status hides it
            // again on a reused row.
            binding.ivPresence.isVisible = item.getMeetOnlineStatus() == MeetOnlineStatus.ONLINE
            binding.tvSentTime.text = relativeTimeFormatter.format(latestLog?.sentTime)
            binding.ivProfile.loadCircularImageOfProfile(item.getProfilePic())
            binding.tvProfileName.text = item.getProfileName()
            // The listeners are set again on every bind so that they capture the current item
            // rather than the one previously shown in this recycled row.
            binding.btnStartMeet.setOnClickListener { meetItemClickEvent.startZalvaraMeet(item) }
            updateStartButtonIcon(binding.btnStartMeet, item)
            // adapterPosition is read when the click happens, not at bind time, so the reported
            // position follows later list changes.
            binding.root.setOnClickListener {
                meetItemClickEvent.openProfile(
                    profileId = item.getProfileId(),
                    itemPosition = adapterPosition,
                    pageType = ProfileTypeConstants.meets_history,
                    showMeetIcon = true
                )
            }
            // Every status text ends with the video call count, e.g. three logs give "Busy (3)".
            // If latestLog is null or its status matches no branch, tvMeetStatus is cleared of
            // its icon and text.
            when (latestLog?.meetStatus) {
                // Profile-side success uses the incoming icon. Member-side success, in the next
                // branch, uses the outgoing icon. Both show the formatted duration; with two logs
                // the text reads as that duration followed by " (2)".
                ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        drawable(
                            binding.root.context,
                            R.drawable.ic_meet_incoming_connected_wrapped
                        )
                    )
                    binding.tvMeetStatus.text = setHmForDuration(latestLog.meetDuration) + " (${item.getVideoCallLog().size})"
                }

                ZalvaraMeetStatusEnum.CallSuccessMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        drawable(
                            binding.root.context,
                            R.drawable.ic_meet_outgoing_connected
                        )
                    )
                    binding.tvMeetStatus.text = setHmForDuration(latestLog.meetDuration) + " (${item.getVideoCallLog().size})"
                }

                // A call the member ended is shown as plain, uncoloured "Outgoing", for example
                // "Outgoing (2)".
                ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        drawable(
                            binding.root.context,
                            R.drawable.ic_meet_outgoing_wrapped
                        )
                    )
                    binding.tvMeetStatus.text = "Outgoing" + " (${item.getVideoCallLog().size})"
                }

                // The member's missed calls are split by call reason. "noanswer" gives a red No
                // Answer with the missed icon, and a reason that matches no listed value falls
                // back to plain Outgoing, the same as a member-terminated call.
                ZalvaraMeetStatusEnum.CallMissedMember.value -> {
                    when (item.getCallReason()) {
                        "noanswer" -> {
                            binding.tvMeetStatus.setDrawableStart(
                                drawable(
                                    binding.root.context,
                                    R.drawable.ic_meet_outgoing_missed_wrapped
                                )
                            )
                            binding.tvMeetStatus.text = buildStatusText("No Answer (${item.getVideoCallLog().size})")
                        }

                        "" -> {
                            binding.tvMeetStatus.setDrawableStart(
                                drawable(
                                    binding.root.context,
                                    R.drawable.ic_meet_outgoing_missed_wrapped
                                )
                            )
                            binding.tvMeetStatus.text = buildStatusText("Busy (${item.getVideoCallLog().size})")
                        }

                        else -> {
                            binding.tvMeetStatus.setDrawableStart(
                                drawable(
                                    binding.root.context,
                                    R.drawable.ic_meet_outgoing_wrapped
                                )
                            )
                            binding.tvMeetStatus.text = "Outgoing" + " (${item.getVideoCallLog().size})"
                        }
                    }
                }

                // A declined call from the member shows the same red Busy text and missed icon as
                // one of the missed-call cases above.
                ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        drawable(
                            binding.root.context,
                            R.drawable.ic_meet_outgoing_missed_wrapped
                        )
                    )
                    binding.tvMeetStatus.text = buildStatusText("Busy (${item.getVideoCallLog().size})")
                }

                // These three profile-side statuses share one branch, so all of them show red
                // "Missed", for example "Missed (4)" for four logs.
                ZalvaraMeetStatusEnum.CallDeclinedProfile.value, ZalvaraMeetStatusEnum.CallTerminatedProfile.value, ZalvaraMeetStatusEnum.CallMissedProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        drawable(
                            binding.root.context,
                            R.drawable.ic_meet_missed_wrapped
                        )
                    )
                    binding.tvMeetStatus.text = buildStatusText("Missed (${item.getVideoCallLog().size})")
                }

                else -> {
                    // Clearing both the drawable and the text is needed because a reused row would
                    // otherwise keep the previous item's status icon and label.
                    binding.tvMeetStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    binding.tvMeetStatus.text = ""
                }
            }

            // This runs on every bind, so the hit area is expanded again each time the row is
            // rebound.
            binding.cbMoreDetails.expandViewHitArea(80)

            // The listener is removed before unchecking. Otherwise, resetting a recycled, checked
            // box would call hideCallDetails for a row the user never touched.
            binding.cbMoreDetails.setOnCheckedChangeListener(null)
            binding.cbMoreDetails.isChecked = false


            // Checking passes the item, the checkbox and the current adapter position to
            // showCallDetails; unchecking only calls hideCallDetails.
            binding.cbMoreDetails.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    showCallDetails(item, binding.cbMoreDetails, adapterPosition)
                } else {
                    hideCallDetails.invoke()
                }

            }

        }
    }
}
