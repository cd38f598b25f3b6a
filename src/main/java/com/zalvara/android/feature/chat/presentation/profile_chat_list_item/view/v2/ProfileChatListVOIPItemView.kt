package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileChatListItemBinding2
import app.chat.voip.bindCallStatus
import app.di3.InjectorHolder
import app.profile.state.ChatMessageInfo
import calltype.MessageTypeToCallType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.receivers.CallType
import javax.inject.Inject

/**
 * A chat list row with a voice/video call button (ProfileChatVoipBinder binds it): a missed call from
 * the profile offers to call back. Its preferences come from the graph
 * (ChatComponent.injectProfileChatListVoipItemView).
 */
class ProfileChatListVOIPItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** What a tap on the row's call button asks for. */
    fun interface Action {
        fun onCallSelected(callType: CallType)
    }

    val binding: ViewDataBinding = ProfileChatListItemBinding2.inflate(LayoutInflater.from(context), this, true)

    var action: Action = Action {}

    val messageTypeToCallType = MessageTypeToCallType

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    init {
        InjectorHolder.injector.injectProfileChatListVoipItemView(this)
    }

    /** Members in the Gulf countries get no call button. */
    fun isGulfMember() = preferenceHelper.isMemberFromGulfCountries()

    fun bind(state: ChatMessageInfo, isPremium: Boolean) {
        (binding as ProfileChatListItemBinding2).nameText.text = state.fullName
        binding.messageText.text = state.message
        bindCallStatus(state, isPremium)
    }
}
