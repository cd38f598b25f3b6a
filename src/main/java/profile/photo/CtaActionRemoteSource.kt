package profile.photo

import photorequest.PhotoRequestType

/** The photo request refusal that links out to adding a photo (the card opens it with the journey's ids). */
object CtaActionRemoteSource {
    val type = PhotoRequestType.EXTERNAL_LINK.value()
}
