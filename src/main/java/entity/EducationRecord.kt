package entity

/** An education option as the lookup tables keep it. */
data class EducationRecord(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
