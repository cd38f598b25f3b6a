/*
 * Links a profile to a type label under its own id, with a refined flag and a Long date.
 */
package app.engagement.cache

public data class ProfileTypeDaoModel(
  public val id: String,
  public val type: String,
  public val profileId: String,
  public val refined: Boolean,
  public val date: Long
) {
  public override fun toString(): String = """
  |ProfileTypeDaoModel [
  |  id: $id
  |  type: $type
  |  profileId: $profileId
  |  refined: $refined
  |  date: $date
  |]
  """.trimMargin()
}
