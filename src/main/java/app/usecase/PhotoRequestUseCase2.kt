package app.usecase

import app.tracking2.EventJourney

/** Sends a photo request to a profile, for the listing cards; null when none could be sent. */
interface PhotoRequestUseCase2 {
    suspend fun requestPhoto(profileId: String, eventJourney: EventJourney): PhotoRequestResult?

    /** The profile page's form of the same request. */
    suspend fun request(profileId: String, eventJourney: EventJourney): PhotoRequestResult? = requestPhoto(profileId, eventJourney)
}

/** A photo request's outcome; a refusal carries the server's error, typed by its message short code. */
class PhotoRequestResult(val error: PhotoRequestError? = null) {
    fun isSuccess(): Boolean = error == null

    fun error(): PhotoRequestError? = error
}

/** title and subtitle are the server's header and message; the profile page reads them under those names. */
class PhotoRequestError(val title: String, val subtitle: String?, val type: String?) {
    fun header(): String = title

    fun message(): String? = subtitle

    fun type(): String? = type
}
