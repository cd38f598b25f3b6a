/*
 * Validates the qualification selection of registration view data. A selection fails when its
 * value is not among the widget's options, is null or empty, or is the literal "placeholder". On
 * failure, the qualification gets an error message from the injected provider and a selected index
 * recomputed from the updated widget. The view data then goes through ChangeTracker.markChanged,
 * imported here as ViewDataSanitizer. The response flag mirrors that single check.
 */
package app.registration.validation2

import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.widgets.WidgetIndexResolver
import registration.viewdata.RegistrationViewData
import registration.viewdata.ChangeTracker as ViewDataSanitizer
import registration.options.OptionsMatcher
import fields.FieldValue

class RegistrationValidatorImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
) : RegistrationValidator {

    private fun applyQualificationError(
        viewData: RegistrationViewData,
        isInValid: Boolean,
    ): RegistrationViewData {
        // On the valid path, the same view data instance is returned untouched.
        return if (isInValid) {
            val errorMessage = getValidationMessage(IRegValidationErrorProvider.ValidationField.Qualification)
            val updatedQualification = viewData.qualification.copy(errorMessage = errorMessage)
            // The selected index is resolved from the copy that already carries the error message,
            // not from the original widget.
            viewData.copy(
                qualification = updatedQualification
                    .copy(selectedIndex = WidgetIndexResolver.resolve(updatedQualification)),
            ).let(ViewDataSanitizer::markChanged)
        } else {
            viewData
        }
    }

    private fun getValidationMessage(field: IRegValidationErrorProvider.ValidationField): String {
        return validationErrorProvider.getErrorMessage(field)
    }

    private fun isValueEmpty(value: FieldValue): Boolean {
        // For example, a value of "placeholder" counts as empty even though it is a non-empty
        // string.
        return value.value == "placeholder" || value.value.isNullOrEmpty()
    }

    private fun hasInvalidSelection(data: SelectionWidgetData<FieldValue>): Boolean {
        val isValueEmpty = this.isValueEmpty(data.value)
        // Either condition alone fails the selection. A value absent from the options is invalid
        // even if non-empty, and "placeholder" is invalid even if it matches an option.
        return !OptionsMatcher.matches(data.options, data.value) || isValueEmpty
    }

    override fun validate(request: RegistrationValidator.RequestDTO): RegistrationValidator.ResponseDTO {
        val viewData = request.viewData
        // Qualification is the only field examined; other fields of the view data pass through
        // unchanged.
        val hasInvalidQualification = hasInvalidSelection(viewData.qualification)

        val updatedViewData = applyQualificationError(
            viewData = viewData,
            isInValid = hasInvalidQualification,
        )

        // Invalid data is sanitized once more before it is returned
        val sanitizedViewData = if (hasInvalidQualification) {
            ViewDataSanitizer.markChanged(updatedViewData)
        } else {
            updatedViewData
        }

        // hasValidationErrors is true exactly when the qualification check failed.
        return RegistrationValidator.ResponseDTO(
            viewData = sanitizedViewData,
            hasValidationErrors = hasInvalidQualification,
        )
    }
}
