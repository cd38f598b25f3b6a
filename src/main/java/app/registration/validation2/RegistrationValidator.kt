/*
 * Defines the registration validation contract: a request carries view data, and the response
 * returns the possibly updated view data with an error flag.
 */
package app.registration.validation2

import registration.viewdata.RegistrationViewData

/**
 * Validates registration view data.
 */
interface RegistrationValidator {

    data class RequestDTO(
        val viewData: RegistrationViewData
    )

    data class ResponseDTO(
        val viewData: RegistrationViewData,
        val hasValidationErrors: Boolean,
    )

    fun validate(request: RequestDTO): ResponseDTO
}
