package com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator

/** Checks a mobile number for its country code; [Response.value] is null for a usable number. */
interface IPhoneNumberValidator {
    suspend operator fun invoke(request: Request): Response
    suspend fun validate(request: Request): Response = invoke(request)

    data class Request(val phoneNumber: String?, val countryCode: Long?)
    data class Response(val value: Error?) {
        val error: Error? get() = value
    }

    enum class Error { EMPTY, NO_COUNTRY_CODE, INVALID }
}

/** Digits only: ten starting with 6 to 9 for India (91), six to fourteen elsewhere. */
class PhoneNumberValidator : IPhoneNumberValidator {
    override suspend fun invoke(request: IPhoneNumberValidator.Request): IPhoneNumberValidator.Response {
        val number = request.phoneNumber?.trim().orEmpty()
        val valid = if (request.countryCode == 91L) Regex("[6-9][0-9]{9}").matches(number) else Regex("[0-9]{6,14}").matches(number)
        return IPhoneNumberValidator.Response(
            when {
                number.isEmpty() -> IPhoneNumberValidator.Error.EMPTY
                request.countryCode == null -> IPhoneNumberValidator.Error.NO_COUNTRY_CODE
                !valid -> IPhoneNumberValidator.Error.INVALID
                else -> null
            }
        )
    }
}
