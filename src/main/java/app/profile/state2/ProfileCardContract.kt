/*
 * Contract for a profile card that also inherits the profile action callbacks. It accepts
 * MiniProfileCardData and an event journey, exposes the profile, photo-route and update streams,
 * and can clear its state.
 */
package app.profile.state2

import androidx.lifecycle.LiveData
import app.matches.minicard.MiniProfileCardData
import app.tracking2.EventJourney
import app.profile.actions.ProfileActionListener

interface ProfileCardContract: ProfileActionListener {
    /**
     * setProfile on profile card should tigger state
     */
    fun setProfile(profile: MiniProfileCardData)

    fun setEventJourney(eventJourney: EventJourney)
    fun observeState(): LiveData<ProfileState>
    fun observeRoute(): LiveData<PhotoState>

    fun observeUpdates(): LiveData<SealedStateBase>
    fun clearState()
}
