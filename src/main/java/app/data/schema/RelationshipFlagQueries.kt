/*
 * Runs small UPDATE statements on relationship-action columns of ProfileDaoModel rows matched by
 * id, binding Booleans as 1 or 0 and strings as given. After each write it notifies the queries
 * held by database.profileRowQueries. The WHERE clauses compare id with no explicit collation.
 */
package app.data.schema

import app.engagement.cache.RelationshipActionUpdates
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class RelationshipFlagQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), RelationshipActionUpdates {
  public val queries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Changes only relationship_actions_maybe; when no row matches, nothing changes and no error is
   * raised.
   */
  public override fun updateMaybe(relationshipActionsMaybe: Boolean, id: String) {
    driver.execute(-1402423984, """UPDATE ProfileDaoModel SET relationship_actions_maybe=? WHERE id=?""",
        2) {
          bindLong(1, if (relationshipActionsMaybe) 1L else 0L)
          bindString(2, id)
        }
    // Notify the dependent queries of the change
    notifyQueries(-1402423984, { database.profileRowQueries })
  }

  /**
   * Contact status and reported flag are written in one statement, so both change together or
   * neither does.
   */
  public override fun updateReported(
    relationshipActionsContactStatus: String,
    relationshipActionsIsReported: Boolean,
    id: String,
  ) {
    driver.execute(2021369653, """
        |UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, relationship_actions_is_reported=? WHERE id=?
        """.trimMargin(), 3) {
          bindString(1, relationshipActionsContactStatus)
          bindLong(2, if (relationshipActionsIsReported) 1L else 0L)
          bindString(3, id)
        }
    notifyQueries(2021369653, { database.profileRowQueries })
  }

  /**
   * Sets only the contact status string; the notification still runs even when no row matched.
   */
  public override fun updateContactStatus(relationshipActionsContactStatus: String, id: String) {
    driver.execute(825278530, """UPDATE ProfileDaoModel SET relationship_actions_contact_status=? WHERE id=?""",
        2) {
          bindString(1, relationshipActionsContactStatus)
          bindString(2, id)
        }
    notifyQueries(825278530, { database.profileRowQueries })
  }
}
