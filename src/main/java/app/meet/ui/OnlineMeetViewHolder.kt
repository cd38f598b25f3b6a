/*
 * Renders one online meet member row. bind fills in the name, photo, age, height, mother tongue,
 * location and presence, and sends clicks to the shared MeetItemClickEvent. The voice and video
 * buttons appear only when the member's meet settings allow it, and the chat button takes the
 * voice button's place when voice is hidden. Calls go through startCall, which uses the injected
 * RelationshipModel to auto-connect first unless the relationship status already allows a direct
 * call.
 */
package app.meet.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MeetItemBinding
import app.di3.InjectorHolder
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

class OnlineMeetViewHolder(
    private val binding: MeetItemBinding,
    private val meetItemClickEvent: MeetItemClickEvent,
    private val metaKey: MetaKey,
    private val isPremium: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by field injection in init rather than the constructor, and shared by every row this
     * holder is rebound to.
     */
    @Inject
    lateinit var relationshipModel :RelationshipModel

    init {
        // This must run before bind, because bind writes to relationshipModel right away.
        InjectorHolder.getComponent().inject(this)
    }

    // Members already connected can be called directly; others are auto-connected first.
    private fun startCall(item: OnlineMeetMember , callType: CallType){

        when(item.relationshipStatus){
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.PROFILE_ACCEPTED
            -> {
                meetItemClickEvent.startZalvaraMeet(item,callType)
            }
            else ->{
                // The listener is registered before autoConnect starts the request. Only a SUCCESS
                // status starts the meet, and any other result leaves no call started.
                relationshipModel.setActionResponseListener { event->
                    if(event.status == Status.SUCCESS){
                        meetItemClickEvent.startZalvaraMeet(item,callType)
                    }
                }
                relationshipModel.autoConnect(relationshipStatus = item.relationshipStatus)
            }
        }


    }


    @SuppressLint("SetTextI18n")
    fun bind(item: OnlineMeetMember) {

        // The holder is reused across rows, so the profile id and meta key are reassigned on every
        // bind, and autoConnect then acts on the member currently bound.
        relationshipModel.profileId = item.profileId
        relationshipModel.metaKey = metaKey

        updateActionButtons(item)

        binding.tvName.text = item.profileName
        binding.ivProfile.loadCircularImageOfProfile(item.profilePic)
        binding.tvAgeHeight.text = "${item.age} ${item.height}"
        binding.tvReligionLocation.text = "${item.motherTongue}, ${item.location}"
        binding.btnStartMeet.setOnClickListener { startCall(item , CallType.Video) }
        binding.btnStartVoiceCall.setOnClickListener { startCall(item , CallType.Voice) }
        binding.btnStartChat.setOnClickListener { meetItemClickEvent.gotoChat(item) }
        // adapterPosition is read when the click happens, so it reflects the row's position at tap
        // time.
        binding.root.setOnClickListener { meetItemClickEvent.openProfile(item.profileId,
            adapterPosition, ProfileTypeConstants.meets_online) }
        // Any status other than ONLINE removes the presence icon with GONE, so it takes no layout
        // space.
        binding.ivPresence.visibility =
            if (item.chatOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE


    }

    private fun updateActionButtons(item: OnlineMeetMember) {
        // The voice button shows only when isCanMeet is true and the status equals "can_meet".
        // INVISIBLE keeps its layout space.
        binding.btnStartVoiceCall.apply {
            visibility = if (
                item.audioMeetSettings.isCanMeet &&
                item.audioMeetSettings.status == "can_meet"
            ) View.VISIBLE else View.INVISIBLE
        }

        // Chat and voice are mutually exclusive, so this must run after the voice button's
        // visibility is set.
        binding.btnStartChat.visibility = if (binding.btnStartVoiceCall.visibility == View.VISIBLE) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // Video meet uses the same two-part check on zalvaraMeetSettings, independent of the chat
        // and voice buttons.
        binding.btnStartMeet.apply {
            visibility = if (
                item.zalvaraMeetSettings.isCanMeet &&
                item.zalvaraMeetSettings.status == "can_meet"
            ) View.VISIBLE else View.INVISIBLE
        }
    }


}
