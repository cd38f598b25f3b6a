/*
 * Carries one profile's display name, gender and membership tag as three non-null strings, the
 * shape getBasicInfo returns.
 */
package app.engagement.cache

public data class BasicInfoDaoModel(
  public val basic_display_name: String,
  public val basic_gender: String,
  public val account_membership_tag: String
) {
  public override fun toString(): String = """
  |GetValuesForError [
  |  basic_display_name: $basic_display_name
  |  basic_gender: $basic_gender
  |  account_membership_tag: $account_membership_tag
  |]
  """.trimMargin()
}
