/*
 * Defines the app's SQLDelight database as one interface with a getter for each DAO or query
 * object, plus a named companion that builds it. Both the schema and the concrete instance come
 * from KClass extensions in app.data.schema. A SqlDriver must exist before the factory is called,
 * and drivers use Schema to create or migrate the tables.
 */
package app.engagement.cache

import app.data.schema.newInstance
import app.data.schema.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface AppDatabase : Transacter {
  fun getChatDataDao(): ChatDataDao2

  fun getChatMessageDao(): ChatMessageDao

  fun getRenvaNiaStatsDao(): RenvaNiaStatsDao

  fun getAldaTixDao(): AldaTixDao

  fun getRelationshipDao(): Rel_Cta_List3

  fun getUserDao(): UserDao

  fun getInboxDao(): InboxDao

  fun getNotificationDao(): NotiQueries

  fun getSettingsDao(): SettingsQueries

  fun getProfileCacheDao(): ProfileCacheQueries

  fun getMatchDao(): InviteDataQueries

  fun getProfileDao(): ProfileQueries

  fun getSearchDao(): SearchQueries

  fun getBravoZaDao(): app.connectedprofilesdao.BravoZaDao

  /**
   * Because the companion is named and has operator invoke, AppDatabase(driver, ...) builds an
   * instance and AppDatabase.Schema reads the schema.
   */
  companion object DatabaseFactory {
    /**
     * This is a getter, not a stored value, so it asks app.data.schema again on every read.
     */
    val Schema: SqlDriver.Schema
      get() = AppDatabase::class.schema

    /**
     * All three adapters are required. Each maps a column with a custom type, such as
     * AldaTixDaoModel.action, to and from its stored form.
     */
    operator fun invoke(
        driver: SqlDriver,
        aldaTixDaoModelAdapter: AldaTixDaoModel.AldaTixDaoModelAdapter,
        inboxDataDaoModelAdapter: InvitationDataDaoModel.InvitationColumnAdapters,
        profileDaoModelAdapter: ProfileDaoModel.Adapter
    ): AppDatabase =
        AppDatabase::class.newInstance(
            driver, aldaTixDaoModelAdapter, inboxDataDaoModelAdapter, profileDaoModelAdapter)
  }
}
