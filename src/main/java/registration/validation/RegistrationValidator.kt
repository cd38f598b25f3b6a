/*
 * Declares a suspending check that returns registration view data with errors applied, plus a flag
 * for any failure.
 */
package registration.validation

import registration.viewdata.RegistrationViewData

interface RegistrationValidator {

    suspend fun validate(
        request: RequestDTO
    ): ResponseDTO

    data class RequestDTO(
        val viewData: RegistrationViewData
    )

    data class ResponseDTO(
        val viewData: RegistrationViewData,
        val hasValidationErrors: Boolean
    )
}
