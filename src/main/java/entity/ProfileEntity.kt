package entity

/** An income range option as the lookup tables keep it. */
data class ProfileEntity(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
