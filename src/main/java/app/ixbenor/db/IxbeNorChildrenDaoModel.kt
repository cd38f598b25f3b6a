/*
 * Pairs displayValue with value_; data-class equality compares both, and toString lists each
 * field.
 */
package app.ixbenor.db

data class IxbeNorChildrenDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorChildrenDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
