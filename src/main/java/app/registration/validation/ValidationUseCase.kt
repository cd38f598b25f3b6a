/*
 * Interface for validating a ProfileViewData; the response returns the updated data plus a flag
 * for any errors.
 */
package app.registration.validation

import app.registration.viewdata.ProfileViewData

interface ValidationUseCase {

    data class RequestDTO(
        val viewData: ProfileViewData
    )

    data class ResponseDTO(
        val viewData: ProfileViewData,
        val hasValidationErrors: Boolean
    )

    fun validate(request: RequestDTO): ResponseDTO
}
