package profile.photo

import photorequest.PhotoRequestUseCase

/** The photo request refusal that links out to adding a photo (the card opens it with the journey's ids). */
object CtaActionRemoteSource {
    const val type = PhotoRequestUseCase.Shortcodes.shortcode
}
