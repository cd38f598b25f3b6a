package registration.validation.errors

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator

/** The message a mobile field shows for its check's error; null when there is none. */
object PhoneErrorMapper {
    fun map(error: IPhoneNumberValidator.Error?): String? = when (error) {
        IPhoneNumberValidator.Error.EMPTY -> "Please enter your mobile number."
        IPhoneNumberValidator.Error.NO_COUNTRY_CODE -> "Please select a country code."
        IPhoneNumberValidator.Error.INVALID -> "Please enter a valid mobile number."
        null -> null
    }

    fun toMessage(error: IPhoneNumberValidator.Error?): String? = map(error)
}
