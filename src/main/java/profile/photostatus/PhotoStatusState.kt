/*
 * Idle until a profile arrives, then UpdateUI with the profile and its nullable photo request view
 * state.
 */
package profile.photostatus

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import photorequest.PhotoRequestViewState

sealed class PhotoStatusState {

	data class UpdateUI(
		val profile: ProfileListItem,
		val photoRequestViewState: PhotoRequestViewState?
	) : PhotoStatusState()

	object IdleState : PhotoStatusState()
}
