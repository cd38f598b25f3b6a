/*
 * Holds one income range to row as a display text and a value_, both non-null strings.
 */
package app.ixbenor.dao

/**
 * The toString override prints one field per line after trimMargin strips the margins.
 */
data class IxbeNorIncomeRangeToDaoModel(
    val displayValue: String,
    val value_: String,
)

{
    /**
     * Convenience for logging Model
     */
    override fun toString(): String =
        """
  |IxbeNorIncomeRangeToDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
