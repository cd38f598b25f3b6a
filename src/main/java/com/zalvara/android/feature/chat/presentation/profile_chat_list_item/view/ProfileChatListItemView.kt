package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding2.ProfileChatListItemBinding
import app.di3.InjectorHolder
import app.profile.db.ProfileSource
import com.zalvara.android.feature.profile.detail.data.Profile
import javax.inject.Inject

/**
 * One row of the chat lists: the profile's chat name and the last message of the chat. Its profile
 * source comes from the graph (ChatComponent.injectProfileChatListItemView).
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

    var action: Action = Action {}

    @Inject
    lateinit var profileSource: ProfileSource

    private var shown: LiveData<Profile>? = null

    init {
        InjectorHolder.injector.injectProfileChatListItemView(this)
    }

    /** Shows profileId's chat while owner lives, replacing the chat the row showed before. */
    fun bind(owner: LifecycleOwner, profileId: String) {
        shown?.removeObservers(owner)
        shown = profileSource.observeProfile(profileId).also { profile ->
            profile.observe(owner) { show(it) }
        }
    }

    private fun show(profile: Profile?) {
        binding.nameText.text = profile?.chat?.displayNameChat ?: profile?.basic?.displayName
        binding.statusText.text = profile?.lastMessage?.messageText
        binding.actionView.visibility = View.GONE
    }
}
