package app.usecase

import app.tracking2.EventJourney

/** Sends a photo request to a profile, for the listing cards; null when none could be sent. */
interface PhotoRequestUseCase2 {
    suspend fun requestPhoto(profileId: String, eventJourney: EventJourney): PhotoRequestResult?
}

/** A photo request's outcome; a refusal carries the server's error, typed by its message short code. */
class PhotoRequestResult(val error: PhotoRequestError? = null) {
    fun isSuccess(): Boolean = error == null
}

class PhotoRequestError(val title: String, val subtitle: String?, val type: String?)
