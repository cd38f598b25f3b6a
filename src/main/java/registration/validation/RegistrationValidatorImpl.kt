/*
 * Checks qualification, annual income, mobile and country code on the IO dispatcher and returns a
 * copy of the view data with error messages set on the failing fields. validate first runs the
 * phone validator, then computes one invalid flag per field, then applies the setters in a fixed
 * order. Each setter returns its input unchanged when its flag is false. Messages come from the
 * error provider, but a message mapped from the phone validator takes precedence for mobile. If
 * any check fails, the whole view data is also marked changed.
 */
package registration.validation

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import fields.FieldValue
import registration.options.OptionsMatcher
import registration.validation.errors.PhoneErrorMapper
import registration.viewdata.ChangeTracker
import registration.viewdata.RegistrationViewData
import registration.widgets.WidgetIndexResolver

class RegistrationValidatorImpl(
    private val validationErrorProvider: IRegValidationErrorProvider,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val appCoroutineDispatchers: CoroutineDispatchers,
) : RegistrationValidator {

    override suspend fun validate(
        request: RegistrationValidator.RequestDTO
    ): RegistrationValidator.ResponseDTO = withContext(appCoroutineDispatchers.ioDispatcher) {

        var viewDataForValidation = request.viewData

        // parsePhoneNumber drops any text up to "+" and keeps the part before the first "|". For
        // example, "A+44|B" gives 44. Null, "placeholder" or non-numeric input yields a null
        // country code.
        val phoneValidationResult = phoneNumberValidator.validate(
            IPhoneNumberValidator.Request(
                phoneNumber = viewDataForValidation.mobile.value,
                countryCode = parsePhoneNumber(viewDataForValidation.countryCode.value.value)
            )
        )

        // Qualification fails when it is unset, placeholder, or not matched by its options.
        // Visibility is not checked here, unlike mobile and country code.
        val isQualificationInvalid = viewDataForValidation.qualification.run {
            isPlaceholderOrEmpty(value) || !OptionsMatcher.matches(options, value)
        }

        val isAnnualIncomeInvalid = viewDataForValidation.annualIncome.run {
            isPlaceholderOrEmpty(value) || !OptionsMatcher.matches(options, value)
        }

        // Mobile fails when it is empty or the phone validator returned an error, but only while
        // the field is visible. A hidden mobile never fails.
        val isMobileInvalid = viewDataForValidation.mobile.run {
            (isEmpty(value) || phoneValidationResult.error != null) && isVisible
        }

        val isCountryCodeInvalid = viewDataForValidation.countryCode.run {
            isPlaceholderOrEmpty(value) || !OptionsMatcher.matches(options, value)
        } && viewDataForValidation.countryCode.isVisible

        // Because each setter is a no-op on a false flag, this chain only changes failing fields.
        viewDataForValidation = viewDataForValidation.setQualificationError(isQualificationInvalid)
        viewDataForValidation = viewDataForValidation.setAnnualIncomeError(isAnnualIncomeInvalid)
        viewDataForValidation = viewDataForValidation.setMobileError(
            isInValid = isMobileInvalid,
            phoneValidatorResult = PhoneErrorMapper.toMessage(phoneValidationResult.error)
        )
        viewDataForValidation = viewDataForValidation.setCountryCodeError(isCountryCodeInvalid)

        // The mobile.validationError term also counts an error already on the mobile widget, even
        // when isMobileInvalid is false.
        val hasErrors = isQualificationInvalid || isAnnualIncomeInvalid || (isCountryCodeInvalid || isMobileInvalid || viewDataForValidation.mobile.validationError != null)

        if (hasErrors) {
            // This marking happens only when at least one check failed. The country code error
            // depends on it, since setCountryCodeError does not mark the data itself.
            viewDataForValidation = ChangeTracker.markChanged(viewDataForValidation)
        }

        RegistrationValidator.ResponseDTO(
            viewData = viewDataForValidation,
            hasValidationErrors = hasErrors
        )
    }

    private fun RegistrationViewData.setAnnualIncomeError(isInValid: Boolean): RegistrationViewData {
        if (!isInValid) {
            return this
        }
        val errorMessage = getValidationMessage(
            validationField = IRegValidationErrorProvider.ValidationField.AnnualIncome
        )
        var viewData = this.annualIncome.copy(errorMessage = errorMessage)
        // selectedIndex is resolved from the copy that already holds the error message, so the
        // resolver sees the updated widget.
        viewData = viewData.copy(selectedIndex = WidgetIndexResolver.resolve(viewData))
        return ChangeTracker.markChanged(this.copy(annualIncome = viewData))
    }
    private fun RegistrationViewData.setCountryCodeError(isInValid: Boolean): RegistrationViewData {
        if (!isInValid) {
            return this
        }
        val errorMessage = getValidationMessage(
            validationField = IRegValidationErrorProvider.ValidationField.CountryCode
        )
        var viewData = this.countryCode.copy(errorMessage = errorMessage)
        viewData = viewData.copy(selectedIndex = WidgetIndexResolver.resolve(viewData))
        // Unlike the qualification and income setters, this result is not passed to
        // ChangeTracker.markChanged here.
        return this.copy(countryCode = viewData)
    }

    private fun RegistrationViewData.setMobileError(
        isInValid: Boolean,
        phoneValidatorResult: String?
    ): RegistrationViewData {
        if (!isInValid) {
            return this
        }
        // The phone validator's mapped message wins. The provider's general mobile message is used
        // only when that mapping gives null, for example for empty input with no validator error.
        val errorMessage = phoneValidatorResult ?: getValidationMessage(
            validationField = IRegValidationErrorProvider.ValidationField.Mobile
        )
        // The text widget is marked with markChangesTextWidget instead of getting a resolved
        // selectedIndex.
        var viewData = this.mobile.copy(errorMessage = errorMessage).markChangesTextWidget()
        return this.copy(mobile = viewData)
    }

    private fun RegistrationViewData.setQualificationError(isInValid: Boolean): RegistrationViewData {
        if (!isInValid) {
            return this
        }
        val errorMessage = getValidationMessage(
            validationField = IRegValidationErrorProvider.ValidationField.Qualification
        )
        var viewData = this.qualification.copy(errorMessage = errorMessage)
        viewData = viewData.copy(selectedIndex = WidgetIndexResolver.resolve(viewData))
        return ChangeTracker.markChanged(this.copy(qualification = viewData))
    }

    /**
     * A null message from the provider becomes the field's errorMessage as is.
     */
    private fun getValidationMessage(validationField: IRegValidationErrorProvider.ValidationField): String? {
        return validationErrorProvider.getErrorMessage(validationField)
    }

    private fun isEmpty(value: String) = value.isEmpty()

    private fun isPlaceholderOrEmpty(fieldValue: FieldValue): Boolean {
        // The literal "placeholder", null and "" all count as unset, while whitespace-only values
        // pass this check.
        return fieldValue.value == "placeholder" || fieldValue.value.isNullOrEmpty()
    }
}
