/*
 * Keeps type labels attached to profiles and queries them by type. Rows can be deleted by type, by
 * a collection of profile ids, or all at once.
 */
package app.engagement.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ProfileTypeQueries : Transacter {
  public fun insertProfileType(profileType: ProfileTypeDaoModel)

  public fun deleteAll()

  public fun getProfileTypes(type: String): Query<ProfileTypeDaoModel>

  public fun getProfileIdForType(type: String, value: Long): Query<String>

  public fun deleteProfileType(type: String)

  public fun clearTypeCache()

  public fun deleteProfileTypes(profileId: Collection<String>)

  /**
   * Takes one profileId with a collection of types, the reverse shape of deleteProfileTypes, which
   * takes many profile ids.
   */
  public fun updateProfileTypes(profileId: String, type: Collection<String>)
}
