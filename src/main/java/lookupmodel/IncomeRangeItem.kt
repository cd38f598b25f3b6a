package lookupmodel

/** An income range lookup option as the screens show it. */
data class IncomeRangeItem(
    val id: String,
    val displayName: String,
    val displayValue: String,
    val defaultMinValue: String?,
)
