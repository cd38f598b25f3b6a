package entity

/** A caste option as the lookup tables keep it. */
data class CasteRecord(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
