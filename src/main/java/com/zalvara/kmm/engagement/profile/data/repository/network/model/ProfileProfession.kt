/*
 * Decodes a profile's profession fields from JSON with kotlinx.serialization. Every field defaults
 * to an empty string, so keys missing from the input decode without error. The camelCase getters
 * only expose the three snake_case derived values under other names.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ProfileProfession(
    @SerialName("employer") val employer: String = "",
    @SerialName("income") val income: String = "",
    // Not part of the serialized form; always defaults when decoded
    @Transient val income_monthly: String = "",
    @Transient val income_yearly: String = "",
    @SerialName("industry") val industry: String = "",
    @SerialName("occupation") val occupation: String = "",
    @SerialName("working_with") val working_with: String = "",
    @SerialName("derived_annual_income") val derived_annual_income: String = "",
    @SerialName("derived_career") val derived_career: String = "",
    @SerialName("derived_income") val derived_income: String = "",
) {
    /**
     * Each getter reads its backing field on every call, so derivedCareer and derived_career can
     * never differ.
     */
    val derivedCareer: String get() = derived_career
    val derivedAnnualIncome: String get() = derived_annual_income
    val derivedIncome: String get() = derived_income
}
