/*
 * Inserts and clears full profile rows, then reads a profile by id in three ways: whole, as
 * BasicInfoDaoModel's three fields, or as just its status string.
 */
package app.engagement.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ProfileDataQueries : Transacter {
  public fun insertProfileData(profileData: ProfileDaoModel)

  public fun deleteAll()

  public fun getProfileData(id: String): Query<ProfileDaoModel>

  public fun getBasicInfo(id: String): Query<BasicInfoDaoModel>

  public fun getProfileStatus(id: String): Query<String>
}
