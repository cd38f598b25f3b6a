package app.matches.filter

import app.registration.viewdata.ProfileViewData
import app.registration.validation.ValidationUseCase

/**
 * Shows the view only when validation of the profile data fails; a profile that passes never shows
 * it.
 */
class ValidatingProfileViewFilter(
    private val validator: ValidationUseCase,
) : ProfileViewFilter {

    override fun shouldShow(
        viewData: ProfileViewData,
        hasPreviouslyAttempted: Boolean,
        ignoreCasteNoBar: Boolean,
    ): Boolean {
        val request = ValidationUseCase.RequestDTO(viewData)

        val validationResult = validator.validate(request)

        // Shown only for a failed validation, on the first attempt, when the caste-no-bar flag is set or ignored
        return (validationResult.hasValidationErrors &&
            (ignoreCasteNoBar || viewData.casteNoBar().value)) && !hasPreviouslyAttempted
    }
}
