package countrycode.model

/** A country's dialling code, e.g. India, 91, numbers of 10 digits. */
data class CountryCodeItem(val name: String, val code: Long, val maxLength: Long?)
