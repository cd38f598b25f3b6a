/*
 * Carries a currency's displayValue and value_; toString renders both on separate trimmed lines.
 */
package app.ixbenor.db

data class IxbeNorCurrencyDaoModel(
    val displayValue: String,
    val value_: String
) {
  override fun toString(): String = """
  |IxbeNorCurrencyDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
