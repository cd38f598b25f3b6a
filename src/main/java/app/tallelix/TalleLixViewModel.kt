/*
 * Loads one profile's details and turns each profile the repository emits into a UI state holding
 * card data and a contact message action. A Start action cancels any earlier load, resets the
 * state to Reload, then collects the repository flow on the IO dispatcher. Null emissions are
 * dropped, and every other emission passes through ProfileCollector to onProfileLoaded, which
 * checks premium status and contact privacy before calling setState.
 */
package app.tallelix

import app.state.StateViewModel
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.toCarouselCardData
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import uicase.TalleLixUiCase as ContactDirectlyUiCase
import member.MemberRepository
import profile.share.ProfileDetailsApi

class TalleLixViewModel(
    appCoroutineDispatchers: CoroutineDispatchers,
    private val profileDetailRepo: ProfileDetailsApi,
    private val talleLixUiCase: ContactDirectlyUiCase,
    private val memberRepository: MemberRepository,
) : StateViewModel<ProfileUiAction, Any, ProfileAction>(
    ProfileUiAction.Reload, appCoroutineDispatchers
) {

    private var loadJob: Job? = null

    private fun loadProfile(profileId: String): Flow<ProfileListItem> =
        profileDetailRepo.fetchProfileDetailsFlow(profileId).filterNotNull()

    override fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.Start -> {
                // Cancelling first stops an earlier profile's flow from overwriting the new
                // profile's state after it arrives.
                loadJob?.cancel()
                setState(ProfileUiAction.Reload)
                // The job is kept so that the next Start can cancel it.
                loadJob = viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    loadProfile(action.profileId).collect(ProfileCollector(this@TalleLixViewModel))
                }
            }
        }
    }

    private class ProfileCollector(private val viewModel: TalleLixViewModel) :
        FlowCollector<ProfileListItem> {
        override suspend fun emit(value: ProfileListItem) {
            viewModel.onProfileLoaded(value)
        }
    }

    private suspend fun onProfileLoaded(profile: ProfileListItem) {
        // The photo is hidden only when it is locked and the member is not premium; a locked photo
        // still shows for a premium member.
        val shouldHidePhoto =
            profile.privacySettings.isPhotoLocked && !memberRepository.isPremium()
        val showMobileNumber =
            talleLixUiCase.canTalleLix(profile.privacySettings.contactPrivacy).let { canContact ->
                if (canContact) {
                    MessageAction.WriteMessage(
                        when (profile.basicInfo.gender) {
                            // Every gender other than MALE, including unknown values, gets the
                            // "her" text.
                            GenderEnum.MALE -> "Contact him directly,"
                            else -> "Contact her directly,"
                        }
                    )
                } else {
                    // Dismiss is chosen whenever canTalleLix rejects the profile's contact
                    // privacy, whatever the gender.
                    MessageAction.Dismiss
                }
            }
        setState(
            ProfileUiAction.UpdateUI(
                profile.toCarouselCardData(shouldHidePhoto),
                showMobileNumber
            )
        )
    }
}
