/*
 * Turns ProfileAction inputs into PhotoStatusState updates and one-off ProfileUpgradeState events.
 * Start collects the profile details flow for an id, drops null emissions, and maps each profile
 * through PhotoStatusUseCase into an UpdateUI state. Upgrade emits an upgrade event carrying its
 * payment source. The state begins as IdleState.
 */
package profile.photostatus

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.usecase.PhotoStatusUseCase
import profile.share.ProfileDetailsApi
import app.state.StateViewModel

class PhotoStatusViewModel(
	appCoroutineDispatchers: CoroutineDispatchers,
	private val profileDetailRepo: ProfileDetailsApi,
	private val photoStatusUseCase: PhotoStatusUseCase
) : StateViewModel<PhotoStatusState, ProfileUpgradeState, ProfileAction>(PhotoStatusState.IdleState, appCoroutineDispatchers) {

	/**
	 * Holds the running collector so that a later Start can cancel it; it stays null until the
	 * first Start.
	 */
	private var loadJob: Job? = null

	private fun loadProfileFlow(profileId: String): Flow<ProfileListItem> {
		return profileDetailRepo.fetchProfileDetailsFlow(profileId).filterNotNull()
	}

	override fun handleAction(action: ProfileAction) {
		when (action) {
			is ProfileAction.Start -> {
				// Each Start replaces the earlier collector; every emitted profile recomputes the photo
				// request view state and replaces the current state.
				loadJob?.cancel()
				loadJob = scope().launch {
					loadProfileFlow(action.profileId).collect {
						// A missing photo privacy counts as not hidden.
						val photoRequestViewState = photoStatusUseCase.photoRequestViewState(
							it.photo.photoStatus, it.photoPrivacy?.isHidden ?: false, it.basicDetails.isMale,
							it.basicDetails.displayName, it.id
						)
						setState(
							PhotoStatusState.UpdateUI(it, photoRequestViewState)
						)
					}
				}
			}
			is ProfileAction.Upgrade -> {
				// The event payload is a single-entry map keyed "source".
				val params = mapOf("source" to action.paymentSource)
				emitEvent(ProfileUpgradeState.ShowProfileUpgradeState(params))
			}
		}
	}
}
