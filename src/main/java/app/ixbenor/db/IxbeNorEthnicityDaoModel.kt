/*
 * Holds an ethnicity's displayValue and value_; toString prints each on its own trimmed line.
 */
package app.ixbenor.db

data class IxbeNorEthnicityDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorEthnicityDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
