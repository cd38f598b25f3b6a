/*
 * Renders one meets-history row for a MeetsLog that holds exactly one call log, as a delegate
 * inside a delegating RecyclerView adapter. The adapter asks isForViewType whether to use this
 * delegate, onCreateViewHolder to inflate the row into a MeetsLogViewHolder, and onBindViewHolder
 * to hand the item to bind. bind fills the avatar, name, presence dot, relative time, call icon
 * and a status line taken from the latest log. It also wires two taps back to the shared
 * MeetItemClickEvent: starting a meet and opening the profile.
 */
package app.meet.ui

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MeetsLogBinding
import app.ui.model.ListItem
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.MeetsLog
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import spans.span

/**
 * Every row this delegate creates shares these constructor values, which are passed unchanged to
 * each view holder.
 */
class MeetsLogDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val isPremium: Boolean,
    private val isMemberFromGulfCountries: Boolean
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        val binding = MeetsLogBinding.inflate(
            inflater, parent, false
        )
        return MeetsLogViewHolder(binding, meetItemClickEvent, isPremium, isMemberFromGulfCountries)
    }

    /**
     * Claims a position only when it holds a MeetsLog whose videoCallLog has exactly one entry. A
     * MeetsLog with zero entries, or with two or more, returns false here and must be matched by
     * some other delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        val item = items[position]
        if (item is MeetsLog) {
            if (item.videoCallLog.size == 1)
                return true
        }
        return false
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind redraws the whole row. The cast holds because
        // isForViewType sent this position here and onCreateViewHolder built a MeetsLogViewHolder.
        val item = items[position]
        if (item is MeetsLog) {
            (holder as MeetsLogDelegate.MeetsLogViewHolder).bind(item )
        }
    }

    class MeetsLogViewHolder(
        private val binding: MeetsLogBinding,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val isPremium: Boolean,
        private val isMemberFromGulfCountries: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder and reused on every rebind. It formats the send time relative to
         * the current time from the provider.
         */
        private val timeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())

        /**
         * Saves the button's icon from the layout before any bind changes it. setCallIcon can then
         * restore it when a recycled row that showed the voice icon is rebound to a non-voice
         * call.
         */
        private val defaultCallIcon = binding.btnStartMeet.icon

        /**
         * The getter builds a new lambda each time it is read. Only the six listed relationship
         * statuses start a meet, and any other status makes the tap do nothing.
         */
        private val onStartMeetClicked: (MeetsLog, MeetsLogViewHolder, View) -> Unit
            get() = { item, holder, view ->

                when (item.relationshipStatus) {
                    RelationshipStatus.MEMBER_CONTACTED -> holder.meetItemClickEvent.startZalvaraMeet(item)
                    RelationshipStatus.MEMBER_HIDDEN -> holder.meetItemClickEvent.startZalvaraMeet(item)
                    RelationshipStatus.MEMBER_CONTACTED_TODAY -> holder.meetItemClickEvent.startZalvaraMeet(item)
                    RelationshipStatus.PROFILE_ACCEPTED -> holder.meetItemClickEvent.startZalvaraMeet(item)
                    RelationshipStatus.MEMBER_ACCEPTED -> holder.meetItemClickEvent.startZalvaraMeet(item)
                    RelationshipStatus.PROFILE_CONTACTED -> holder.meetItemClickEvent.startZalvaraMeet(item)
                    else -> Unit
                }
            }



        /**
         * Opens the profile with the meets-history source. It passes the holder's adapter position
         * as read at tap time, not the position at bind time.
         */
        private val onItemClicked: (MeetsLogDelegate.MeetsLogViewHolder, MeetsLog, View) -> Unit
            get() = { holder, item, view ->
                holder.meetItemClickEvent.openProfile(item.profileId, holder.adapterPosition, ProfileTypeConstants.meets_history, true);


            }
        /**
         * Colours the label with the error colour, which is used for Busy, No Answer and Missed.
         * The Outgoing and duration texts stay plain.
         */
        private fun spannedLabel(label:String): Spannable =span {
            foregroundColor(ContextCompat.getColor(itemView.context, R.color.errorColor)) { append(label) }

        }.build()
        /**
         * Voice calls get the voice icon, and every other call type gets the icon saved in
         * defaultCallIcon.
         */
        private fun MaterialButton.setCallIcon(item:MeetsLog){
            icon = if(item.callType==CallType.Voice) ContextCompat.getDrawable(this.context,R.drawable.ic_voice_call_icon) else defaultCallIcon
        }
        /**
         * Both click listeners are replaced on each bind rather than added, so a recycled row
         * reports taps for the item it now shows.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) {
            // latestLog may be null, so the reads below use safe calls.
            val lastLog = item.latestLog

            // The button is only hidden here for members from gulf countries, and this method
            // never sets it back to visible.
            if(isMemberFromGulfCountries){
                binding.btnStartMeet.visibility = View.GONE
            }

            binding.ivCanMeet.visibility = View.GONE
            // The presence dot shows only for ONLINE and is hidden for any other MeetOnlineStatus.
            binding.ivPresence.visibility = if (item.meetOnlineStatus==MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE
            binding.tvLastSeen.text = timeFormatter.format(lastLog?.sentTime)

            binding.ivProfilePic.loadCircularImageOfProfile(item.profilePic)
            binding.tvProfileName.text = item.profileName


            binding.btnStartMeet.setCallIcon(item)

            binding.btnStartMeet.setOnClickListener { onStartMeetClicked(item, this, it) }

            binding.root.setOnClickListener { onItemClicked(this, item, it) }

            // When meetStatus is null or matches none of the branches below, the status text and
            // drawable are cleared.
            val meetStatus = lastLog?.meetStatus

            // Each branch compares the raw status with an enum's value and sets both the leading
            // drawable and the text, so nothing from the previous binding stays. Both connected
            // states show the duration from setHmForDuration, and only the icon tells incoming
            // from outgoing.
            if(meetStatus ==  ZalvaraMeetStatusEnum.CallSuccessProfile.value)
            {
                binding.tvMeetStatus.setDrawableStart(
                    binding.root.context.drawable(R.drawable.ic_meet_incoming_connected_wrapped))

                binding.tvMeetStatus.text =setHmForDuration(lastLog.meetDuration)
            }
            else if(meetStatus ==  ZalvaraMeetStatusEnum.CallSuccessMember.value)
            {
                binding.tvMeetStatus.setDrawableStart(
                    binding.root.context.drawable(R.drawable.ic_meet_outgoing_connected))

                binding.tvMeetStatus.text =setHmForDuration(lastLog.meetDuration)
            }
            else if(meetStatus ==  ZalvaraMeetStatusEnum.CallTerminatedMember.value)
            {
                binding.tvMeetStatus.setDrawableStart(
                    binding.root.context.drawable(R.drawable.ic_meet_outgoing_wrapped))

                // A call terminated by the member gets the plain, uncoloured Outgoing label.
                binding.tvMeetStatus.text ="Outgoing"
            }
            else if(meetStatus ==  ZalvaraMeetStatusEnum.CallMissedMember.value)
            {
                // callReason picks the label for a missed outgoing call. For example, "noanswer"
                // gives the missed-outgoing icon with a red No Answer, and an empty reason gives a
                // red Busy. Any other reason falls back to the plain Outgoing look.
                when(item.callReason)
                {
                    "noanswer"->{
                        binding.tvMeetStatus.setDrawableStart(
                            binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                        binding.tvMeetStatus.text =spannedLabel("No Answer")
                    }
                    ""->{
                        binding.tvMeetStatus.setDrawableStart(
                            binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                        binding.tvMeetStatus.text =spannedLabel("Busy")
                    }
                    else ->{
                        binding.tvMeetStatus.setDrawableStart(
                            binding.root.context.drawable(R.drawable.ic_meet_outgoing_wrapped))
                        binding.tvMeetStatus.text ="Outgoing"
                    }
                }
            }
            else if(meetStatus ==  ZalvaraMeetStatusEnum.CallDeclinedMember.value)
            {
                // A declined outgoing call looks the same as a missed call with an empty reason: a
                // red Busy.
                binding.tvMeetStatus.setDrawableStart(
                    binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))

                binding.tvMeetStatus.text =spannedLabel("Busy")
            }
            else if(meetStatus ==  ZalvaraMeetStatusEnum.CallDeclinedProfile.value ||
                    meetStatus ==  ZalvaraMeetStatusEnum.CallTerminatedProfile.value ||
                    meetStatus ==  ZalvaraMeetStatusEnum.CallMissedProfile.value)
            {
                // Declined, terminated and missed calls on the profile side all collapse into one
                // red Missed label.
                binding.tvMeetStatus.setDrawableStart(
                    binding.root.context.drawable(R.drawable.ic_meet_missed_wrapped))

                binding.tvMeetStatus.text =spannedLabel("Missed")
            }
            else
            {
                // The drawable must be cleared because the TextView is reused and would otherwise
                // keep the previous row's icon.
                binding.tvMeetStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvMeetStatus.text = ""
            }


        }
    }
}
