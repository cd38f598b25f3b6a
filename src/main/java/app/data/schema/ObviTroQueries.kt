/*
 * Reads and updates relationship-action columns of ProfileDaoModel rows through a SqlDriver.
 * getObviTroDaoModelFromId builds a lazy Query whose mapper reads sixteen columns by position. It
 * turns 0/1 integers into Booleans and decodes the compliments and gated_data strings through the
 * adapters on database.profileAdapter. getObviTro supplies a mapper that builds
 * GetObviTroDaoModelFromId. The two update methods bind their values, run one UPDATE on the row
 * whose id matches without regard to case, and then notify the queries held by
 * database.profileRowQueries; the SELECT column order must stay in step with the cursor indexes.
 */
package app.data.schema

import app.engagement.cache.GetObviTroDaoModelFromId
import app.engagement.cache.RelationshipActionQueries
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ObviTroQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), RelationshipActionQueries {
  /**
   * Holds each ObviTroQuery created here; copy-on-write means an iteration sees a fixed snapshot
   * even while listeners are added or removed.
   */
  public val queries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper gets values in SELECT column order, index 0 to 15. A NULL in any column read with
   * !! (all except account_status, other_hidden_reason, compliments and gated_data) throws
   * NullPointerException when the row is mapped. A stored 1 gives true, while 0 or any other
   * integer gives false.
   */
  public fun <T : Any> getObviTroDaoModelFromId(id: String,
      mapper: (
    profileId: String,
    accountMembershipTag: String,
    relationshipActionsCanCommunicate: Boolean,
    relationshipActionsBlockConnect: Boolean,
    accountStatus: String?,
    accountHidden: Boolean,
    relationshipActionsCanSendReminder: Boolean,
    relationshipActionsMaybe: Boolean,
    relationshipActionsIgnored: Boolean,
    relationshipActionsCanCancel: Boolean,
    relationshipActionsContactStatus: String,
    otherHiddenReason: String?,
    relationshipActionsIsFiltered: Boolean,
    relationshipActionsIsSuper: Boolean,
    compliments: List<Compliments>?,
    gatedData: GatedData?,
  ) -> T): Query<T> = ObviTroQuery(id) { cursor ->
    // Boolean columns are stored as 0/1 integers
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L,
      cursor.getLong(3)!! == 1L,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14)?.let { database.profileAdapter.complimentsAdapter.decode(it) },
      cursor.getString(15)?.let { database.profileAdapter.gated_dataAdapter.decode(it) }
    )
  }

  /**
   * Fixes T to GetObviTroDaoModelFromId and passes every value through in the same order; nothing
   * is read until the returned Query is executed.
   */
  public override fun getObviTro(id: String): Query<GetObviTroDaoModelFromId>
      = getObviTroDaoModelFromId(id) { profileId, accountMembershipTag,
      relationshipActionsCanCommunicate, relationshipActionsBlockConnect, accountStatus, accountHidden,
      relationshipActionsCanSendReminder, relationshipActionsMaybe, relationshipActionsIgnored,
      relationshipActionsCanCancel, relationshipActionsContactStatus, otherHiddenReason,
      relationshipActionsIsFiltered, relationshipActionsIsSuper, compliments, gatedData ->
    GetObviTroDaoModelFromId(
      profileId,
      accountMembershipTag,
      relationshipActionsCanCommunicate,
      relationshipActionsBlockConnect,
      accountStatus,
      accountHidden,
      relationshipActionsCanSendReminder,
      relationshipActionsMaybe,
      relationshipActionsIgnored,
      relationshipActionsCanCancel,
      relationshipActionsContactStatus,
      otherHiddenReason,
      relationshipActionsIsFiltered,
      relationshipActionsIsSuper,
      compliments,
      gatedData
    )
  }

  public override fun updateRelationshipWithCompliments(
    relationshipActionsContactStatus: String,
    compliments: List<Compliments>?,
    relationshipActionsIsSuper: Boolean,
    id: String,
  ) {
    // A null compliments list binds NULL, so it clears the column rather than keeping the old
    // value; isSuper true binds 1 and false binds 0.
    driver.execute(-1123911108, """
        |UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, compliments=?, relationship_actions_is_super=? WHERE id=? COLLATE NOCASE
        """.trimMargin(), 4) {
          bindString(1, relationshipActionsContactStatus)
          bindString(2, compliments?.let { database.profileAdapter.complimentsAdapter.encode(it) })
          bindLong(3, if (relationshipActionsIsSuper) 1L else 0L)
          bindString(4, id)
        }
    // Notify the dependent queries of the change
    notifyQueries(-1123911108, { database.profileRowQueries })
  }

  /**
   * Same as updateRelationshipWithCompliments except that the compliments column is left as it is.
   */
  public override fun updateSuperStatus(
    relationshipActionsContactStatus: String,
    relationshipActionsIsSuper: Boolean,
    id: String,
  ) {
    driver.execute(-1295331113, """
        |UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, relationship_actions_is_super=? WHERE id=? COLLATE NOCASE
        """.trimMargin(), 3) {
          bindString(1, relationshipActionsContactStatus)
          bindLong(2, if (relationshipActionsIsSuper) 1L else 0L)
          bindString(3, id)
        }
    notifyQueries(-1295331113, { database.profileRowQueries })
  }

  /**
   * Keeps the id so execute can bind it again each time the query runs, and registers in this
   * class's queries list through the Query constructor.
   */
  private inner class ObviTroQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(queries, mapper) {
    /**
     * COLLATE NOCASE makes the id match ignore ASCII case, and the bound id is compared literally.
     * LIMIT 1 returns at most one row even when several ids match.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1068524272,
        "SELECT  id, account_membership_tag, relationship_actions_can_communicate, relationship_actions_block_connect, account_status, account_hidden,relationship_actions_can_send_reminder, relationship_actions_maybe, relationship_actions_ignored, relationship_actions_can_cancel, relationship_actions_contact_status, other_hidden_reason, relationship_actions_is_filtered, relationship_actions_is_super, compliments, gated_data FROM ProfileDaoModel WHERE id = ? COLLATE NOCASE LIMIT 1",
        1) {
      bindString(1, id)
    }

    /**
     * Fixed label naming the .sq source and query, shown when the query is printed.
     */
    public override fun toString(): String = "ObviTroDaoModel.sq:getObviTroDaoModelFromId"
  }
}
