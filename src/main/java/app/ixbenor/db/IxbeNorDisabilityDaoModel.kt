/*
 * Pairs a disability displayValue with its value_; toString prints them in a bracketed block.
 */
package app.ixbenor.db

data class IxbeNorDisabilityDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorDisabilityDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
