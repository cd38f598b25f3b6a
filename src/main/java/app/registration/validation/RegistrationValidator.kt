/*
 * Checks the location and background selection widgets of a registration ProfileViewData and
 * attaches error messages to the ones that fail. validate computes every error flag from the
 * unchanged input first. It then passes one immutable ProfileViewData through eight per-field
 * steps. Each step returns its input as is when its flag is false. Otherwise it copies the widget
 * with a message from the injected provider, recomputes selectedIndex through WidgetIndexResolver,
 * and runs the whole data through RegistrationViewDataMapper.map. The response holds the final
 * data and whether any flag was set.
 */
package app.registration.validation

import registration.options.OptionsMatcher
import app.registration.viewdata.ProfileViewData
import app.registration.viewdata.RegistrationViewDataMapper
import registration.widgets.WidgetIndexResolver
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider.ValidationField
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import fields.FieldValue

class RegistrationValidator(
    private val validationMessageProvider: IRegValidationErrorProvider
) : ValidationUseCase {

    /**
     * Stateless apart from the injected provider, so repeated calls with the same request produce
     * the same flags.
     */
    override fun validate(request: ValidationUseCase.RequestDTO): ValidationUseCase.ResponseDTO {
        val data = request.viewData
        // Reassigned by each step, so every step receives the previous step's output, including
        // any earlier mapper result.
        var updatedData = data

        // All checks run against the incoming data; a city error only counts when the state is valid
        val hasStateError = hasInvalidSelection(data.state)
        // Example: state and city both invalid gives hasCityError false, so the city gets no
        // message, while hasAnyError is still true because of the state.
        val hasCityError = hasInvalidSelection(data.city) && !hasStateError
        // From here on a hidden widget never counts as an error, even with a placeholder value.
        // State and city are checked whatever their visibility.
        val hasDistrictError = hasInvalidSelection(data.district) && data.district.isVisible
        val hasLivingSinceError = hasInvalidSelection(data.livingSince) && data.livingSince.isVisible
        val hasGrewUpInError = hasInvalidMultiSelection(data.grewUpIn) && data.grewUpIn.isVisible
        val hasEthnicityError = hasInvalidSelection(data.ethnicity) && data.ethnicity.isVisible
        val hasResidencyStatusError = hasInvalidSelection(data.residencyStatus) && data.residencyStatus.isVisible
        val hasCommunityError = hasInvalidSelection(data.community) && data.community.isVisible

        // The flags are fixed before these steps run, so a field changed by an earlier mapper call
        // is not checked again. Changing this order changes which mapper output later steps build
        // on.
        updatedData = validateState(updatedData, hasStateError)
        updatedData = validateCity(updatedData, hasCityError)
        updatedData = validateCommunity(updatedData, hasCommunityError)
        updatedData = validateDistrict(updatedData, hasDistrictError)
        updatedData = validateLivingSince(updatedData, hasLivingSinceError)
        updatedData = validateGrewUpIn(updatedData, hasGrewUpInError)
        updatedData = validateEthnicity(updatedData, hasEthnicityError)
        updatedData = validateResidencyStatus(updatedData, hasResidencyStatusError)

        // This combines the same eight flags that chose which steps applied, so true always means
        // at least one widget received an error message.
        val hasAnyError = hasStateError || hasCityError || hasCommunityError || hasDistrictError ||
                hasLivingSinceError || hasGrewUpInError || hasEthnicityError || hasResidencyStatusError

        return ValidationUseCase.ResponseDTO(updatedData, hasAnyError)
    }

    /**
     * When the state is valid, the same instance comes back and the mapper is not called.
     * Otherwise the message is set first, so the index resolver sees a widget that already carries
     * it.
     */
    private fun validateState(data: ProfileViewData, isInValid: Boolean) : ProfileViewData {
        if (!isInValid) {
            return data
        }

        val errorMessage = getErrorMessage(ValidationField.State)

        val updatedState = data.state.copy(
            errorMessage = errorMessage,
        )

        // The mapper is given the whole ProfileViewData, not just the state widget, so it runs
        // once for each invalid field.
        return RegistrationViewDataMapper.map(
            data.copy(
                state = updatedState.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedState)
                )
            )
        )
    }

    /**
     * Same pattern as the state step, reading its message through the getErrorMessage wrapper with
     * ValidationField.City.
     */
    private fun validateCity(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }

        println("Invalid City")

        val errorMessage = getErrorMessage(ValidationField.City)

        val updatedCity = data.city.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                city = updatedCity.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedCity)
                )
            )
        )
    }

    /**
     * The community widget takes its message from ValidationField.SubCommunity, not from a
     * community-named field.
     */
    private fun validateCommunity(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }
        println("Invalid Community")

        val errorMessage = validationMessageProvider.getErrorMessage(
            ValidationField.SubCommunity
        )

        val updatedCommunity = data.community.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                community = updatedCommunity.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedCommunity)
                )
            )
        )
    }
    /**
     * Same copy, resolve and map pattern, using ValidationField.District.
     */
    private fun validateDistrict(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }

        println("Invalid District")

        val errorMessage = validationMessageProvider.getErrorMessage(
            ValidationField.District
        )

        val updatedDistrict = data.district.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                district = updatedDistrict.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedDistrict)
                )
            )
        )
    }

    /**
     * Same pattern for livingSince, using ValidationField.LivingSince.
     */
    private fun validateLivingSince(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }

        val errorMessage = validationMessageProvider.getErrorMessage(
            ValidationField.LivingSince
        )

        val updatedLivingSince = data.livingSince.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                livingSince = updatedLivingSince.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedLivingSince)
                )
            )
        )
    }

    /**
     * Applies the pattern to a multi-selection widget, using ValidationField.GrewUpIn.
     */
    private fun validateGrewUpIn(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }

        val errorMessage = validationMessageProvider.getErrorMessage(
            ValidationField.GrewUpIn
        )

        val updatedGrewUpIn = data.grewUpIn.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                grewUpIn = updatedGrewUpIn.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedGrewUpIn)
                )
            )
        )
    }

    /**
     * Same pattern for ethnicity, using ValidationField.Ethnicity.
     */
    private fun validateEthnicity(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }

        val errorMessage = validationMessageProvider.getErrorMessage(
            ValidationField.Ethnicity
        )

        val updatedEthnicity = data.ethnicity.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                ethnicity = updatedEthnicity.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedEthnicity)
                )
            )
        )
    }

    /**
     * Same pattern for residencyStatus, using ValidationField.ResidencyStatus.
     */
    private fun validateResidencyStatus(data: ProfileViewData, isInValid: Boolean): ProfileViewData {
        if (!isInValid) {
            return data
        }

        val errorMessage = validationMessageProvider.getErrorMessage(
            ValidationField.ResidencyStatus
        )

        val updatedResidencyStatus = data.residencyStatus.copy(
            errorMessage = errorMessage,
        )

        return RegistrationViewDataMapper.map(
            data.copy(
                residencyStatus = updatedResidencyStatus.copy(
                    selectedIndex = WidgetIndexResolver.resolve(updatedResidencyStatus)
                )
            )
        )
    }

    /**
     * Used only by the state and city steps. The other steps call the provider directly, which
     * gives the same result.
     */
    private fun getErrorMessage(
        field: ValidationField
    ) = validationMessageProvider.getErrorMessage(
        field
    )

    // selection
    private fun isPlaceholderValue(fieldValue: FieldValue): Boolean {

        println("Value $fieldValue: ${fieldValue.value == "placeholder" || fieldValue.value == ""}")
        // An exact, case-sensitive comparison of the FieldValue's value against the placeholder
        // text or an empty value.
        return fieldValue.value == "placeholder" || fieldValue.value == ""
    }

    /**
     * Invalid when the value is not matched among the options, or is a placeholder even if it is
     * listed. Because `or` is not short-circuiting, both checks always run.
     */
    private fun hasInvalidSelection(data: SelectionWidgetData<FieldValue>): Boolean {
        println(" Value: $data  ** Contains: ${OptionsMatcher.matches(data.options, data.value)}")
        val isPlaceholder = isPlaceholderValue(data.value)
        return !OptionsMatcher.matches(
            data.options,
            data.value,
        ) or isPlaceholder
    }

    // multi selection; an empty selection counts as invalid
    private fun hasInvalidMultiSelection(data: MultiSelectionWidgetData<FieldValue>): Boolean {
        // Only the last selected entry is checked. Example: [valid, placeholder] is invalid, but
        // [placeholder, valid] passes when the final entry matches an option.
        return data.value.lastOrNull()?.let {
            isPlaceholderValue(it) or !OptionsMatcher.matches(data.options, data.value.last())
        } ?: true
    }

}
