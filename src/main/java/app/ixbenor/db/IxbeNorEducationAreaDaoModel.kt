/*
 * Holds an education area's displayValue and value_; toString shows both, margin-trimmed.
 */
package app.ixbenor.db

data class IxbeNorEducationAreaDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorEducationAreaDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
