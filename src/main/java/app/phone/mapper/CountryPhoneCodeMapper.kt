/*
 * Converts a network country phone code into the app's model.
 */
package app.phone.mapper

import app.phone.model.CountryPhoneCode
import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeNetworkModel

fun CountryPhoneCodeNetworkModel.toPhoneCode(): CountryPhoneCode =
    CountryPhoneCode(
        id = 0L,
        code = code,
        country = country,
        minLength = minLength,
        maxLength = maxLength
    )
