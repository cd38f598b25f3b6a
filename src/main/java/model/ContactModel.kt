package model

/** A lookup option as the screens show it. */
data class ContactModel(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
