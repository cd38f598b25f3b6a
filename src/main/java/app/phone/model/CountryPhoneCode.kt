package app.phone.model

/** A country's dialling code and the lengths a mobile number there may have. */
data class CountryPhoneCode(
    val id: Long,
    val code: String,
    val country: String,
    val minLength: Int,
    val maxLength: Int,
)
