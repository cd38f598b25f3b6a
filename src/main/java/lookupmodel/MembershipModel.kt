package lookupmodel

/** A membership lookup option as the screens show it. */
data class MembershipModel(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
