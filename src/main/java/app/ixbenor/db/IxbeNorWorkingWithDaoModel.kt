/*
 * Pairs a working-with displayValue with value_; equality and toString both cover the two fields.
 */
package app.ixbenor.db

data class IxbeNorWorkingWithDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorWorkingWithDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
