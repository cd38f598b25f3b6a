package registration.validation.errors

import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator

/** The message an e-mail field shows for its check's error; null when there is none. */
object EmailErrorMapper {
    fun map(error: IEmailValidator.Error?): String? = when (error) {
        IEmailValidator.Error.EMPTY -> "Please enter your email ID."
        IEmailValidator.Error.INVALID -> "Please enter a valid email ID."
        null -> null
    }
}
