/*
 * Holds one industry row tied to its parent by parentValue.
 */
package app.ixbenor.dao

/**
 * The toString override prints the display text, value_ and parent on separate lines.
 */
data class IxbeNorIndustryNestedDaoModel(
    val displayValue: String,
    val value_: String,
    val parentValue: String
)

{
    /**
     * Convenience for logging Model
     */
    override fun toString(): String =
        """
  |IxbeNorIndustryNestedDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  parentValue: $parentValue
  |]
  """.trimMargin()
}
