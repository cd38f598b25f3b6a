/*
 * Stores profile-type rows in the ProfileTypeDaoModel table through a SqlDriver and returns
 * reactive Query objects for reading them. Every write runs its SQL, then calls notifyQueries with
 * the four listener lists read from database.profileDao, so live queries registered there re-run.
 * Reads go through two inner Query classes that register in this object's lists and run their
 * SELECT each time they execute.
 */
package app.data.schema

import app.engagement.cache.ProfileTypeDaoModel
import app.engagement.cache.ProfileTypeQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ProfileTypeQueries2(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), ProfileTypeQueries {
  /**
   * Listener lists a Query joins when observed; the copy-on-write list lets listeners be added or
   * removed while notifyQueries walks it.
   */
  public val profileTypeQueries: MutableList<Query<*>> = copyOnWriteList()

  public val profileIdQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForProfileTypeQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForProfileTypeWithLimitQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteProfileTypes(profileId: Collection<String>) {
    // Builds one placeholder per id, e.g. three ids give "(?, ?, ?)", so the SQL text varies with
    // the count and no fixed statement identifier is passed.
    val profileIdIndexes = createArguments(count = profileId.size)
    driver.execute(null, """UPDATE ProfileTypeDaoModel SET refined=1 WHERE profileId IN $profileIdIndexes""",
        profileId.size) {
          // Placeholders are 1-based, so the first id binds at index 1.
          profileId.forEachIndexed { index, profileId_ ->
              bindString(index + 1, profileId_) 
          }
        }
    // Notification happens after the statement runs, so re-run queries see the changed refined
    // flags.
    notifyQueries(-1790227260, {database.profileDao.profileIdQueries + database.profileDao.selectForProfileTypeWithLimitQueries + database.profileDao.profileTypeQueries + database.profileDao.selectForProfileTypeQueries})
  }

  override fun clearTypeCache() {
    // Resets the refined flag to 0 on every row.
    driver.execute(-1052174456, """UPDATE ProfileTypeDaoModel SET refined=0""", 0)
    notifyQueries(-1052174456, {database.profileDao.profileIdQueries + database.profileDao.selectForProfileTypeWithLimitQueries + database.profileDao.profileTypeQueries + database.profileDao.selectForProfileTypeQueries})
  }

  override fun updateProfileTypes(profileId: String, type: Collection<String>) {
    val typeIndexes = createArguments(count = type.size)
    // The profileId takes slot 1 and the types follow, hence the 1 + size argument count.
    driver.execute(null, """DELETE FROM ProfileTypeDaoModel WHERE profileId=? AND type IN $typeIndexes""",
        1 + type.size) {
          bindString(1, profileId)
          // Types start at index 2; for ["a", "b"], "a" binds at 2 and "b" at 3.
          type.forEachIndexed { index, type_ ->
              bindString(index + 2, type_) 
          }
        }
    notifyQueries(1534927243, {database.profileDao.profileIdQueries + database.profileDao.selectForProfileTypeWithLimitQueries + database.profileDao.profileTypeQueries + database.profileDao.selectForProfileTypeQueries})
  }

  override fun deleteAll() {
    driver.execute(-1926979847, """DELETE FROM ProfileTypeDaoModel""", 0)
    notifyQueries(-1926979847, {database.profileDao.profileIdQueries + database.profileDao.selectForProfileTypeWithLimitQueries + database.profileDao.profileTypeQueries + database.profileDao.selectForProfileTypeQueries})
  }

  override fun deleteProfileType(type: String) {
    // Removes every row with this type, whatever its profileId.
    driver.execute(574075850,
        """
        |DELETE FROM ProfileTypeDaoModel
        |WHERE type = ?
        """.trimMargin(), 1) {
          bindString(1, type)
        }
    notifyQueries(574075850, {database.profileDao.profileIdQueries + database.profileDao.selectForProfileTypeWithLimitQueries + database.profileDao.profileTypeQueries + database.profileDao.selectForProfileTypeQueries})
  }

  /**
   * Columns are read by position in the table's SELECT * order, matching the insert's column list;
   * refined comes back as 1 or 0 and maps to true only for 1; a null in any column throws at the
   * !!.
   */
  public fun <T: Any> getProfileTypes(type: String, mapper: (
    id: String,
    type: String,
    profileId: String,
    refined: Boolean,
    date: Long,
  ) -> T): Query<T> = SelectForProfileTypeQuery(type) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getLong(4)!!
    )
  }

  /**
   * Default mapper that packs the five columns into a ProfileTypeDaoModel.
   */
  override fun getProfileTypes(type: String): Query<ProfileTypeDaoModel> = getProfileTypes(type) ProfileTypeQueries2Impl@ { id, type_, profileId, refined, date ->
    ProfileTypeDaoModel(
      id,
      type_,
      profileId,
      refined,
      date
    )
  }

  /**
   * On a conflicting row, INSERT OR REPLACE swaps it for this one instead of failing.
   */
  override fun insertProfileType(profileType: ProfileTypeDaoModel) {
    driver.execute(-739224938,
        """
        |INSERT OR REPLACE INTO ProfileTypeDaoModel(id, type, profileId, refined, date)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, profileType.id)
          bindString(2, profileType.type)
          bindString(3, profileType.profileId)
          // The boolean is stored as 1 or 0, the form the reader expects.
          bindLong(4, if (profileType.refined) 1L else 0L)
          bindLong(5, profileType.date)
        }
    notifyQueries(-739224938, {database.profileDao.profileIdQueries + database.profileDao.selectForProfileTypeWithLimitQueries + database.profileDao.profileTypeQueries + database.profileDao.selectForProfileTypeQueries})
  }

  /**
   * Returns profileIds of the given type, oldest date first, at most limit of them.
   */
  override fun getProfileIdForType(type: String, limit: Long): Query<String> = SelectForProfileTypeWithLimitQuery(type, limit) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Registering in selectForProfileTypeQueries is what lets the writes' notifyQueries reach this
   * query.
   */
  private inner class SelectForProfileTypeQuery<out T : Any>(
    public val type: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForProfileTypeQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1625728307,
        """
        |SELECT *
        |FROM ProfileTypeDaoModel
        |WHERE type = ?
        |ORDER BY date ASC
        """.trimMargin(), 1) {
          bindString(1, type)
        }

    override fun toString(): String = "ProfileTypeDaoModel.sq:selectForProfileType"
  }

  /**
   * Same pattern as SelectForProfileTypeQuery, but only the profileId column is selected, so the
   * mapper reads index 0.
   */
  private inner class SelectForProfileTypeWithLimitQuery<out T : Any>(
    public val type: String,
    public val limit: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForProfileTypeWithLimitQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-282273118,
        """
        |SELECT profileId
        |FROM ProfileTypeDaoModel
        |WHERE type=?
        |ORDER BY date ASC
        |LIMIT ?
        """.trimMargin(), 2) {
          bindString(1, type)
          bindLong(2, limit)
        }

    override fun toString(): String = "ProfileTypeDaoModel.sq:selectForProfileTypeWithLimit"
  }
}
