package com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.Serializable

/** A country's dialling code as the lookup service sends it, with the lengths a mobile number there may have. */
@Serializable
data class CountryPhoneCodeNetworkModel(
    val code: String,
    val country: String,
    val minLength: Int,
    val maxLength: Int,
)
