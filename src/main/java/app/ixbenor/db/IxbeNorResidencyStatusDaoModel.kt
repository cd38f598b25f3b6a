/*
 * Holds one residency status's displayValue and value_; toString prints both fields on
 * margin-trimmed lines.
 */
package app.ixbenor.db

data class IxbeNorResidencyStatusDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorResidencyStatusDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
