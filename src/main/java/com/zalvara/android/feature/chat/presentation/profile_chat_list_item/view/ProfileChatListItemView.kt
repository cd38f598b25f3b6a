/*
 * Renders one chat-list row for a profile id. bind starts observing that profile's LiveData under
 * the caller's lifecycle owner, and each emission runs show. show fills the name and last message,
 * hands a meet state to bindMeetState and sets a tap to open the chat. The lateinit sources must
 * be set before bind or the default action runs, else Kotlin throws on access. The default action
 * is a video call to the last bound id.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding2.ProfileChatListItemBinding
import app.di3.InjectorHolder
import app.profile.db.ProfileSource
import app.profile.state.MemberMessageState
import chat.ChatLauncher
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.cometChat.placeCall
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import javax.inject.Inject
import quasarel.bindMeetState
import voip.VoipMeetTracker

/**
 * One row of the chat lists: the profile's chat name and the last message of the chat; a missed call of
 * the profile's offers a meet. A tap opens the chat. Its sources come from the graph
 * (ChatComponent.injectProfileChatListItemView).
 */
class ProfileChatListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** What a tap on the row's meet button asks for. */
    fun interface Action {
        fun onStartMeetClick()
    }

    val binding: ProfileChatListItemBinding = ProfileChatListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /** A meet is a video call to the row's profile. */
    var action: Action = Action {
        // profileId is read when the action runs, not when it is made, so the call goes to
        // whichever profile the row shows then; before the first bind it is null and no call is
        // placed.
        profileId?.let { zalvaraMeetManager.placeCall(context, it, CallType.Video, getProfilesForCall, meetTracker) }
    }

    @Inject
    lateinit var profileSource: ProfileSource
    lateinit var zalvaraMeetManager: IZalvaraMeetManager
    lateinit var getProfilesForCall: GetProfilesForCall
    lateinit var meetTracker: VoipMeetTracker

    private var shown: LiveData<Profile>? = null
    private var profileId: String? = null

    init {
        InjectorHolder.injector.injectProfileChatListItemView(this)
    }

    /** Shows profileId's chat while owner lives, replacing the chat the row showed before. */
    fun bind(owner: LifecycleOwner, profileId: String) {
        this.profileId = profileId
        // Removes every observer this owner has on the previous profile before observing the new
        // one. Without this, a recycled row would keep receiving the old profile's updates and
        // overwrite the new text.
        shown?.removeObservers(owner)
        shown = profileSource.observeProfile(profileId).also { profile ->
            profile.observe(owner) { show(profileId, it) }
        }
    }

    private fun show(profileId: String, profile: Profile?) {
        // The chat-specific name wins and the basic display name is the fallback; when both are
        // null the text is cleared and fullName becomes an empty string.
        val name = profile?.chat?.displayNameChat ?: profile?.basic?.displayName
        val photo = profile?.photoDetails?.displayPicture?.mediumImage
        binding.nameText.text = name
        binding.statusText.text = profile?.lastMessage?.messageText
        val last = profile?.lastMessage
        // Status is always Offline, with no call icon and no typing. A last message of type
        // voice_call gives the voice icon; any other type, or none, gives video. A readTime above
        // 0 counts as READ, while a missing or 0 readTime gives DELIVERED: e.g. readTime 0 →
        // DELIVERED.
        bindMeetState(MemberMessageState(
            displayPicture = photo,
            fullName = name.orEmpty(),
            gender = GenderEnum.getEnum(profile?.basic?.gender),
            chatStatus = ChatStatus.Offline,
            message = last?.messageText.orEmpty(),
            timestamp = last?.sentTime ?: 0,
            showCallIcon = false,
            iconType = if (last?.type == "voice_call") CallType.Voice else CallType.Video,
            messageStatus = if ((last?.readTime ?: 0) > 0) MessageStatus.READ else MessageStatus.DELIVERED,
            typing = false,
            messageType = last?.type.orEmpty(),
            meetStatus = last?.meetingStatus.orEmpty(),
            cometChatTypeImage = false,
            cometChatTypeFile = false,
        ))
        // Set again on every emission, so a tap carries the latest name and photo; either may be
        // null in the map.
        setOnClickListener {
            ChatLauncher.openChat(context, mapOf("memberlogin" to profileId, "display_name" to name, "ImagePathForChat" to photo), false)
        }
    }
}
