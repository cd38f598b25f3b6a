/*
 * Profile list events: a scroll to a position, or a start carrying profile type and journey.
 */
package profile.photostatus

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.tracking2.EventJourney

sealed class ProfileListEvent {
	data class ListIsScrolledToPosition(val position: Int) : ProfileListEvent()

	data class Start(
		val profileType: ProfileTypeConstants,
		val eventJourney: EventJourney
	) : ProfileListEvent()
}
