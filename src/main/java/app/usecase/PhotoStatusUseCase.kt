package app.usecase

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import photorequest.PhotoRequestViewState

/** What a profile card shows over the profile's photo, from its photo status. */
interface PhotoStatusUseCase {
    fun photoRequestViewState(
        status: PhotoStatus,
        isHidden: Boolean,
        isMale: Boolean,
        displayName: String,
        profileId: String,
    ): PhotoRequestViewState
}

/**
 * A hidden photo is visible to premium members (the upgrade carries the source and profile id);
 * otherwise the status picks the placeholder, the request prompt or the request-sent note.
 */
class PhotoStatusUseCaseImpl : PhotoStatusUseCase {
    override fun photoRequestViewState(
        status: PhotoStatus,
        isHidden: Boolean,
        isMale: Boolean,
        displayName: String,
        profileId: String,
    ): PhotoRequestViewState = when {
        isHidden -> PhotoRequestViewState.VisiblePremiumMatches(
            displayName, isMale, mapOf("source" to "app_photo_visibleonupgrade", "profile_id" to profileId)
        )
        status == PhotoStatus.COMING_SOON -> PhotoRequestViewState.PhotoPlaceholder(isMale)
        status == PhotoStatus.PHOTO_REQUEST -> PhotoRequestViewState.PhotoNotAdded(isMale)
        status == PhotoStatus.PHOTO_REQUEST_SENT -> PhotoRequestViewState.PhotoRequestSentHer(displayName, isMale)
        else -> PhotoRequestViewState.None
    }
}
