/*
 * Pairs an education displayValue with value_; two instances are equal only when both fields
 * match.
 */
package app.ixbenor.db

data class IxbeNorEducationDaoModel(
        val displayValue: String,
        val value_: String
) {
  override fun toString(): String = """
  |IxbeNorEducationDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
