/*
 * Carries a photograph entry's displayValue and value_; data-class equality and toString use both.
 */
package app.ixbenor.db

data class IxbeNorPhotographDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorPhotographDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
