package cardviewmodel

import androidx.lifecycle.LiveData
import app.matches.stack2.ProfileAction
import app.profile.state2.PhotoState
import app.profile.state2.ProfileCardViewModel
import app.profile.state2.ProfileState
import app.profile.state2.SealedStateBase
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * The swipe stack card's view model: the profile card's states (profile, photo and card events)
 * from the profile card view model, and the stack actions the card's buttons stand for.
 */
class CardViewModel(
    private val card: ProfileCardViewModel,
    private val preferenceHelper: IPreferenceHelper,
) {
    var eventJourney: EventJourney = EventJourney()
        private set

    fun setEventJourney(journey: EventJourney) {
        eventJourney = journey
    }

    fun setProfile(profile: Profile) = card.setProfile(profile)

    /** What the card binds: the profile on it. */
    fun getCardItem(): Profile = card.currentProfile

    fun profileStateData(): LiveData<SealedStateBase> = card.getUiState()

    fun photoStateData(): LiveData<PhotoState> = card.observeRoute()

    fun cardStateData(): LiveData<ProfileState> = card.observeState()

    fun resetCardState() = card.clearState()

    fun clearProfileState() = card.clearUiState()

    fun onMenuOptionSelected(action: String) = card.performAction(action)

    /** Free access is offered when the profile can be contacted and the member is not premium. */
    fun isFreeAccessEnabled(): Boolean = card.canCommunicate() && !isMemberPremium(preferenceHelper)

    fun connect(): ProfileAction = ProfileAction.Connect(profileId())

    fun alneLix(isFromAstroSection: Boolean): ProfileAction = ProfileAction.AlneLix(profileId(), isFromAstroSection)

    fun ignore(): ProfileAction = ProfileAction.Ignore(profileId())

    /** The stack action for an action taken from the card's astro section. */
    fun profileActionFor(actions: ACTIONS): ProfileAction = when (actions) {
        ACTIONS.CONNECT -> connect()
        ACTIONS.SUPER_CONNECT -> alneLix(true)
        ACTIONS.ACCEPT -> ProfileAction.Accept(profileId())
        ACTIONS.DECLINE -> ProfileAction.Decline(profileId())
        else -> ignore()
    }

    private fun profileId() = ProfileId(card.currentProfile.id)
}
