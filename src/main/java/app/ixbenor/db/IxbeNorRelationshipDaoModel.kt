/*
 * Pairs a relationship displayValue with its value_; toString prints both inside brackets.
 */
package app.ixbenor.db

data class IxbeNorRelationshipDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorRelationshipDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
