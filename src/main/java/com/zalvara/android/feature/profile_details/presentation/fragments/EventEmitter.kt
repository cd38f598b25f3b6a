/*
 * Turns a chat screen profile state into a ChatScreen profile action event and sends it to the
 * fragment; any other state type makes the cast throw.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import contact.ProfileActionEvent
import profile.action.ProfileCardContract
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState

internal class EventEmitter(private val fragment: ProfileDetailsFragment, private val state: ProfileState) {
    operator fun invoke() {
        fragment.onEvent(ProfileCardContract.Event.ProfileActionEvent(ProfileActionEvent.ChatScreen((state as ChatScreenState).data)))
    }
}
