/*
 * Maps each registration field to a fixed English message. The text lives in the ValidationField
 * constant itself and RegValidationErrorProvider only returns it, so changing a message means
 * editing the enum.
 */
package com.zalvara.kmm.members.registration.domain.usecase.validator

/** The message a registration field shows when its check fails. */
interface IRegValidationErrorProvider {
    fun getErrorMessage(field: ValidationField): String

    /**
     * There are twelve fields, each paired with its message. Adding a field needs only a new
     * constant with its text.
     */
    enum class ValidationField(val message: String) {
        State("Please select your state."),
        City("Please select your city."),
        SubCommunity("Please select your sub-community."),
        District("Please select your district."),
        LivingSince("Please select since when you live here."),
        GrewUpIn("Please select where you grew up."),
        Ethnicity("Please select your ethnicity."),
        ResidencyStatus("Please select your residency status."),
        Qualification("Please select your highest qualification."),
        AnnualIncome("Please select your annual income."),
        CountryCode("Please select a country code."),
        Mobile("Please enter a valid mobile number."),
    }
}

class RegValidationErrorProvider : IRegValidationErrorProvider {
    /**
     * Does no lookup and no localisation; the result is exactly field.message.
     */
    override fun getErrorMessage(field: IRegValidationErrorProvider.ValidationField): String = field.message
}
