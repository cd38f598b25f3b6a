/*
 * Fills registration form fields from previously saved input by turning each non-empty value in
 * the RegInputData held by RegInputDataHolder into a RegistrationAction on a RegistrationActor.
 * fillActor reads the data once and passes it through a fixed chain of private extension
 * functions, so actions are dispatched in the order country code, mobile number, qualification,
 * college, other college, working with, working as, company name, business, annual income. Each
 * step returns the same actor it was called on, so the chain's result is the actor that was passed
 * in.
 */
package rennetia

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields
import registrationactor.RegistrationAction
import registrationactor.RegistrationActor
import fields.FieldValue
import registration.domain.RegInputDataHolder

@Deprecated("")
class RegistrationFieldFiller(
    private val regInputDataHolder: RegInputDataHolder
) {

    /**
     * Reads regInputData once, so every step in the chain sees the same snapshot; a field that is
     * null or empty is skipped and leaves the matching form field untouched.
     */
    suspend fun fillActor(actor: RegistrationActor): RegistrationActor {
        val holder = regInputDataHolder.regInputData
        return actor
            .applyMobileCountryCode(holder)
            .applyMobileNumber(holder)
            .applyQualification(holder)
            .applyCollege(holder)
            .applyCollegeOther(holder)
            .applyWorkingWith(holder)
            .applyWorkingAs(holder)
            .applyCompanyName(holder)
            .applyBusiness(holder)
            .applyAnnualIncome(holder)
    }

    /**
     * Annual income goes out as a selection field, wrapped with FieldValue.from, with the source
     * tag "holder" used by every action in this class.
     */
    private fun RegistrationActor.applyAnnualIncome(holder: RegInputData): RegistrationActor {
        // Empty and null are treated alike, so a blank saved value never clears a field.
        if (!holder.annualIncome.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.SelectionField(
                    Reg2x2SelectionFields.AnnualIncome,
                    FieldValue.from(holder.annualIncome.orEmpty()),
                    "holder"
                )
            )
        }
        return this
    }

    /**
     * The free-text college name is sent as an auto-complete field, separate from the
     * HighestCollege value sent by applyCollege, which runs just before this step.
     */
    private fun RegistrationActor.applyCollegeOther(holder: RegInputData): RegistrationActor {
        if (!holder.collegeOther.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.AutoCompleteField(
                    Reg2x2AutoCompleteFields.AnotherCollege,
                    FieldValue.from(holder.collegeOther.orEmpty()),
                    "holder"
                ),
            )
        }
        return this
    }

    /**
     * Business is sent as an auto-complete field, after company name in the chain.
     */
    private fun RegistrationActor.applyBusiness(holder: RegInputData): RegistrationActor {
        if (!holder.business.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.AutoCompleteField(
                    Reg2x2AutoCompleteFields.Business,
                    FieldValue.from(holder.business.orEmpty()),
                    "holder"
                ),
            )
        }
        return this
    }

    private fun RegistrationActor.applyCompanyName(holder: RegInputData): RegistrationActor {
        if (!holder.companyName.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.AutoCompleteField(
                    Reg2x2AutoCompleteFields.CompanyName,
                    FieldValue.from(holder.companyName.orEmpty()),
                    "holder"
                ),
            )
        }

        return this
    }

    /**
     * Runs first in the chain, so the country code selection is dispatched before the mobile
     * number text.
     */
    private fun RegistrationActor.applyMobileCountryCode(holder: RegInputData): RegistrationActor {
        if (!holder.mobileCountryCode.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.SelectionField(
                    Reg2x2SelectionFields.CountryCode,
                    FieldValue.from(holder.mobileCountryCode.orEmpty()),
                    "holder"
                ),
            )
        }

        return this
    }

    private fun RegistrationActor.applyCollege(holder: RegInputData): RegistrationActor {
        if (!holder.college.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.AutoCompleteField(
                    Reg2x2AutoCompleteFields.HighestCollege,
                    FieldValue.from(holder.college.orEmpty()),
                    "holder"
                ),
            )
        }
        return this
    }

    /**
     * Only the mobile number is sent as a plain text field, so its raw string is passed without
     * FieldValue.from.
     */
    private fun RegistrationActor.applyMobileNumber(holder: RegInputData): RegistrationActor {
        if (!holder.mobileNumber.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.TextField(
                    Reg2x2TextFields.Mobile,
                    holder.mobileNumber.orEmpty(),
                    "holder"
                ),
            )
        }
        return this
    }

    /**
     * Qualification is a selection field; the two college steps run right after it.
     */
    private fun RegistrationActor.applyQualification(holder: RegInputData): RegistrationActor {
        if (!holder.qualification.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.SelectionField(
                    Reg2x2SelectionFields.Qualification,
                    FieldValue.from(holder.qualification.orEmpty()),
                    "holder"
                ),
            )
        }
        return this
    }

    private fun RegistrationActor.applyWorkingAs(holder: RegInputData): RegistrationActor {
        if (!holder.workingAs.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.SelectionField(
                    Reg2x2SelectionFields.WorkingAs,
                    FieldValue.from(holder.workingAs.orEmpty()),
                    "holder"
                ),
            )
        }
        return this
    }

    /**
     * Working with is dispatched before working as, then company name and business follow.
     */
    private fun RegistrationActor.applyWorkingWith(holder: RegInputData): RegistrationActor {
        if (!holder.workingWith.isNullOrEmpty()) {
            dispatch(
                RegistrationAction.SelectionField(
                    Reg2x2SelectionFields.WorkingWith,
                    FieldValue.from(holder.workingWith.orEmpty()),
                    "holder"
                ),
            )
        }
        return this
    }

    companion object
}
