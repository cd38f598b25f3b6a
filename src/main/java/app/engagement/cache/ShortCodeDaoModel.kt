/*
 * Pairs a required code with an optional header and an optional message, either of which may be
 * null.
 */
package app.engagement.cache

public data class ShortCodeDaoModel(
  public val code: String,
  public val header: String?,
  public val message: String?
) {
  public override fun toString(): String = """
  |ShortCodeDaoModel [
  |  code: $code
  |  header: $header
  |  message: $message
  |]
  """.trimMargin()
}
