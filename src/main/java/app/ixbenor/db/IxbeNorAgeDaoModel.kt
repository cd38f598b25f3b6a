/*
 * Holds one age row's displayValue and value_; toString prints both on margin-trimmed lines.
 */
package app.ixbenor.db

data class IxbeNorAgeDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorAgeDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
