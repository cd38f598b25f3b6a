package entity

/** A hobby option as the lookup tables keep it. */
data class HobbyRecord(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
