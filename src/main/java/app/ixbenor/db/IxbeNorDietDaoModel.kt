/*
 * Holds one diet entry's displayValue and value_, printed by toString inside a bracketed block.
 */
package app.ixbenor.db

data class IxbeNorDietDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorDietDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
