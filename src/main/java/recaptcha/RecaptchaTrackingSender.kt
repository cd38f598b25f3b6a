/*
 * Declares how reCAPTCHA tracking events are sent, through a sealed request type whose two
 * subclasses differ in whether they carry an action.
 */
package recaptcha

import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents

interface RecaptchaTrackingSender {
    fun send(requestDTO: RequestDto)

    sealed class RequestDto(
        open val event: RecaptchaTrackingEvents,
        open val action: String? = null,
        open val failedReason: String? = null
    )

    data class TokenRequestDTO(
        override val event: RecaptchaTrackingEvents,
        override val action: String? = null,
        override val failedReason: String? = null
    ) : RequestDto(event, action, failedReason)

    /**
     * This passes no action to the base class, so a client request's action is always null.
     */
    data class ClientRequestDTO(
        override val event: RecaptchaTrackingEvents,
        override val failedReason: String? = null
    ) : RequestDto(event, failedReason = failedReason)
}
