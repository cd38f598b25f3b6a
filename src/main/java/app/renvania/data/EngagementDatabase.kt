/*
 * Serves the engagement DAOs from one place: most are built by the engagement module's factories
 * over its database, while invitation rows and the daily recommendations live in this helper's own
 * tables and are written with raw SQL. Writes go through write, which runs the block in one
 * transaction and then bumps a counter per named key; observe turns that counter into re-reads.
 * Keys are named by the writer, not taken from the SQL, so recommendation stands for both
 * recommended_profile and recommendation_stats.
 */
package app.renvania.data

import app.di4.ContextModuleFactory
import app.di4.DataSourceFactory2
import app.di4.EngagementModule
import app.di4.ProvideMatchDaoFactory
import app.di4.ProvideMessageDaoFactory
import app.di4.ProvideProfileDaoFactory
import app.di4.ProvideProfileStatusDaoFactory
import app.engagement.cache.AppDatabase
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The engagement listings' stores. The profiles, which listing each stands in, and their inbox, chat, message and
 * meet parts are the DAOs of the SQLDelight engagement database (app.engagement.cache.AppDatabase, built by the
 * engagement module's factories). This SQLite file (engagement.db) keeps today's recommendations, whose next set's
 * time AppDatabase's stats table has no column for, and the app side's invitation rows. A table's flows read it
 * again after each write to it.
 */
class EngagementDatabase(context: Context) : SQLiteOpenHelper(context, "engagement.db", null, 1) {

    /**
     * One module feeds every factory here; database is declared before the DAO fields because
     * property initializers run top to bottom and those fields read it.
     */
    private val module = EngagementModule()
    private val database: AppDatabase = ContextModuleFactory.provideContextDependency(module, context)

    private val changes = mutableMapOf<String, MutableStateFlow<Int>>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE invitation (profile_id TEXT PRIMARY KEY, data TEXT NOT NULL)")
        db.execSQL("CREATE TABLE recommended_profile (profile_id TEXT PRIMARY KEY, action TEXT NOT NULL, record_date INTEGER NOT NULL, action_date INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE recommendation_stats (action_not_taken INTEGER NOT NULL, remaining_time INTEGER NOT NULL, last_synced_time INTEGER NOT NULL, next_recommendations_timestamp TEXT NOT NULL, total_pages INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * getOrPut runs under synchronized(changes), so two callers can never create two counters for
     * one key; a new key starts at 0.
     */
    private fun changesOf(table: String) = synchronized(changes) { changes.getOrPut(table) { MutableStateFlow(0) } }

    private fun <T> write(vararg tables: String, block: SQLiteDatabase.() -> T): T {
        val db = writableDatabase
        db.beginTransaction()
        try {
            return db.block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
            // Counters go up in finally, after the commit or the rollback, so observers re-read
            // even after a failed write and then find the data unchanged.
            tables.forEach { changesOf(it).value++ }
        }
    }

    /**
     * The cursor starts before the first row; each of count steps calls moveToNext then row, so no
     * rows give an empty list, and use closes the cursor.
     */
    private fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(sql, args).use { cursor -> List(cursor.count) { cursor.moveToNext(); row(cursor) } }

    /**
     * A StateFlow always holds a value, so collecting reads once at once and again on each bump,
     * e.g. for 0 and then for 1 after one write.
     */
    private fun <T> observe(table: String, read: () -> T): Flow<T> = changesOf(table).map { read() }

    private fun SQLiteDatabase.put(table: String, vararg values: Pair<String, Any>) {
        // Long values are stored as numbers and anything else as its toString text, which is why
        // the Int stats below go through toLong first. CONFLICT_REPLACE swaps out a row with the
        // same primary key.
        insertWithOnConflict(table, null, ContentValues().apply {
            values.forEach { (key, value) -> if (value is Long) put(key, value) else put(key, value.toString()) }
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    val profileTypeDao: ProfileTypeDao = DataSourceFactory2.provideDataSource2(module, database)

    val profileDetailsDao: ProfileDetailsStatusDao = module.provideEngagementStatsRepo(database)

    /** The relationship columns the engagement module's contact store writes: those of the stored profiles. */
    fun relationshipDao(): ProfileDetailsStatusDao = profileDetailsDao

    val profileStatusDao: ProfileStatusDao = ProvideProfileStatusDaoFactory.provideProfileStatusDao(module, database)

    /** The app side's invitation rows of the inbox's profiles (the profile page reads them by profile). */
    val inboxDataDao: InboxDataDao = object : InboxDataDao {
        // The whole list is one transaction and one counter bump; each item is stored as Gson JSON
        // under its profileId, and a repeated id keeps only the last.
        override fun insert(list: List<InboxData>) = write("invitation") {
            list.forEach { put("invitation", "profile_id" to it.profileId, "data" to Gson().toJson(it)) }
        }
    }

    val matchDao: MatchDao = ProvideMatchDaoFactory.provideMatchDao(module, database)

    val messageDao: MessageDao = ProvideMessageDaoFactory.provideMessageDao(module, database)

    val meetSettingsDao: ProfileDao = ProvideProfileDaoFactory.provideProfileDao(module, database)

    /** The connected profiles (the BravoZa store's table). */
    val bravoZaDao: app.connectedprofilesdao.BravoZaDao = database.getBravoZaDao()

    val renvaNiaDao: RenvaNiaDao = object : RenvaNiaDao {
        private fun profiles() = query("SELECT profile_id, action, record_date, action_date FROM recommended_profile ORDER BY rowid") {
            // Indexes follow the SELECT list (0 profile_id, 1 action, 2 record_date, 3
            // action_date); action text is written from Action.name, so valueOf reads it back.
            RecommendedProfile(it.getLong(3), it.getLong(2), it.getString(0), RecommendedProfile.Action.valueOf(it.getString(1)))
        }

        // No stats row gives null even when profiles are stored; otherwise the row's empty list is
        // swapped for profiles() in rowid order.
        private fun details(): RenvaNiaDetails? = query("SELECT action_not_taken, remaining_time, last_synced_time, next_recommendations_timestamp, total_pages FROM recommendation_stats") {
            RenvaNiaDetails(it.getInt(0), it.getLong(1), it.getLong(2), emptyList(), it.getString(3), it.getInt(4))
        }.firstOrNull()?.copy(recommendedProfiles = profiles())

        override suspend fun observeAldaTix(): Flow<RenvaNiaDetails?> = observe("recommendation") { details() }

        override suspend fun saveDailyStats(details: RenvaNiaDetails) = write("recommendation") {
            // recommendation_stats has no primary key, so replacing cannot dedupe it; deleting
            // first keeps it at one row.
            delete("recommendation_stats", null, null)
            put("recommendation_stats", "action_not_taken" to details.actionNotTaken.toLong(), "remaining_time" to details.remainingTime,
                "last_synced_time" to details.lastSyncedTime, "next_recommendations_timestamp" to details.nextRecommendationsTimestamp,
                "total_pages" to details.totalPages.toLong())
        }

        // Rows get rowids in list order, so profiles() returns them as given; a profile listed
        // twice keeps only its later position, since the replace removes the earlier row.
        override suspend fun replaceAll(entries: List<RecommendedProfile>) = write("recommendation") {
            delete("recommended_profile", null, null)
            entries.forEach {
                put("recommended_profile", "profile_id" to it.profileId, "action" to it.action.name, "record_date" to it.recordDate, "action_date" to it.actionDate)
            }
        }

        override fun getById(id: String): RecommendedProfile? = profiles().firstOrNull { it.profileId == id }

        /** Only a profile without an action takes one; the untouched count goes down with it. */
        override suspend fun updateAction(profileId: String, action: RecommendedProfile.Action) = write("recommendation") {
            val values = ContentValues().apply {
                put("action", action.name)
                put("action_date", System.currentTimeMillis())
            }
            // Only rows still at NONE match: with action_not_taken 3, a first action on a profile
            // changes 1 row and the count becomes 2, while a repeat changes 0 rows and leaves 2.
            val changed = update("recommended_profile", values, "profile_id = ? AND action = ?", arrayOf(profileId, RecommendedProfile.Action.NONE.name))
            if (changed > 0 && action != RecommendedProfile.Action.NONE) {
                // MAX keeps the count at zero or above; setting NONE on a NONE row updates
                // action_date but leaves the count alone.
                execSQL("UPDATE recommendation_stats SET action_not_taken = MAX(action_not_taken - 1, 0)")
            }
        }

        override suspend fun loadRenvaNiaDetails(): RenvaNiaDetails? = details()

        override suspend fun deleteAll() {
            write("recommendation") {
                delete("recommended_profile", null, null)
                delete("recommendation_stats", null, null)
            }
        }
    }
}
