package lookupmodel

/** An income lookup option as the screens show it. */
data class IncomeItem(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
