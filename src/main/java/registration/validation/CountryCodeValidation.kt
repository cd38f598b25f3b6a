package registration.validation

/** A country code is needed before a mobile number; returns the field's error or null. */
object CountryCodeValidation {
    fun validate(code: String?): String? = if (code.isNullOrBlank()) "Please select a country code." else null
}
