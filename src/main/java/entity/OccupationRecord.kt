package entity

/** An occupation option as the lookup tables keep it. */
data class OccupationRecord(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
