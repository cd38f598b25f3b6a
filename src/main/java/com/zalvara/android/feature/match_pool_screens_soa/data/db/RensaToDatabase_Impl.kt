/*
 * Backs RensaToDatabase with two SQLite tables: one for each search's options in order, and one
 * for the values chosen under each option. A hand-written DAO works on them with raw SQL through
 * the open helper. Saving a search replaces all its rows in one transaction, and reading a search
 * rebuilds it as RensaToOptionUI lists. Only chosen values are stored, so getOptions returns just
 * those, each marked selected.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import dao.MatchPoolDao

/**
 * The implementation Room builds for RensaToDatabase (Room.databaseBuilder looks it up by this name): the options
 * of a search (match_pool_option, in order) and the values chosen for each (match_pool_choice), version 1.
 */
class RensaToDatabase_Impl : RensaToDatabase() {

    /**
     * Created on first use and then reused, so every rensaToDao call returns the same DAO.
     */
    private val dao by lazy { MatchPoolDaoImpl(this) }

    override fun rensaToDao(): MatchPoolDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Keyed by search and option key, so a search holds one row per option;
                        // position keeps the saved order, and the three flags are stored as 0 or
                        // 1.
                        db.execSQL("CREATE TABLE IF NOT EXISTS match_pool_option (search_key TEXT NOT NULL, option_key TEXT NOT NULL, position INTEGER NOT NULL, display_name TEXT NOT NULL, multi_select INTEGER NOT NULL, popup INTEGER NOT NULL, premium INTEGER NOT NULL, parent_key TEXT, PRIMARY KEY(search_key, option_key))")
                        // The three-part key stores each chosen value once per option and search.
                        db.execSQL("CREATE TABLE IF NOT EXISTS match_pool_choice (search_key TEXT NOT NULL, option_key TEXT NOT NULL, value TEXT NOT NULL, PRIMARY KEY(search_key, option_key, value))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build()
        )

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM match_pool_option")
        openHelper.writableDatabase.execSQL("DELETE FROM match_pool_choice")
    }
}

private class MatchPoolDaoImpl(private val database: RensaToDatabase) : MatchPoolDao {

    override fun getOptions(searchKey: String): List<RensaToOptionUI> {
        val db = database.openHelper.readableDatabase
        // Chosen values are loaded first and grouped by option key: rows (religion, A) and
        // (religion, B) give chosen["religion"] = [A, B].
        val chosen = db.query("SELECT option_key, value FROM match_pool_choice WHERE search_key = ?", arrayOf(searchKey)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getString(1) else null }.toList()
        }.groupBy({ it.first }, { it.second })
        // Options come back in saved position order, and use closes the cursor once toList has
        // drained it.
        return db.query(
            "SELECT option_key, display_name, multi_select, popup, premium, parent_key FROM match_pool_option WHERE search_key = ? ORDER BY position",
            arrayOf(searchKey)
        ).use { cursor ->
            generateSequence {
                // Returning null ends the sequence when the cursor moves past its last row.
                if (!cursor.moveToNext()) return@generateSequence null
                val key = cursor.getString(0)
                // A NULL parent_key gives null, and the fourth flag is true only when a parent is
                // present.
                val parent = if (cursor.isNull(5)) null else cursor.getString(5)
                // The stored string serves as both value and display value because display values
                // are not stored; each value is marked selected, and an option with no choice gets
                // an empty list.
                RensaToOptionUI(
                    key = key,
                    displayName = cursor.getString(1),
                    values = chosen[key].orEmpty().map { ContactFilterSubValueModel(it, it, true) },
                    flags = RensaToOptionUI.Flags(cursor.getInt(2) != 0, cursor.getInt(3) != 0, cursor.getInt(4) != 0, parent != null),
                    parentKey = parent,
                )
            }.toList()
        }
    }

    override fun saveOptions(searchKey: String, options: List<RensaToOptionUI>) {
        val db = database.openHelper.writableDatabase
        // The deletes and inserts share one transaction: an exception skips
        // setTransactionSuccessful, endTransaction then rolls back, and the search's previous rows
        // stay.
        db.beginTransaction()
        try {
            // All the search's rows go first, so options missing from the new list disappear.
            db.execSQL("DELETE FROM match_pool_option WHERE search_key = ?", arrayOf(searchKey))
            db.execSQL("DELETE FROM match_pool_choice WHERE search_key = ?", arrayOf(searchKey))
            // The list index becomes position, which getOptions orders by; when an option key
            // repeats, the last one's row is kept.
            options.forEachIndexed { position, option ->
                db.execSQL(
                    "INSERT OR REPLACE INTO match_pool_option (search_key, option_key, position, display_name, multi_select, popup, premium, parent_key) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    arrayOf(searchKey, option.key, position, option.displayName, option.flags.multiSelect.toInt(), option.flags.popup.toInt(), option.flags.premium.toInt(), option.parentKey)
                )
                // Only selected values are written, so unselected ones never come back from
                // getOptions.
                option.values.filter { it.selected }.forEach {
                    db.execSQL("INSERT OR REPLACE INTO match_pool_choice (search_key, option_key, value) VALUES (?, ?, ?)", arrayOf(searchKey, option.key, it.value))
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Booleans are written as 1 or 0, and getOptions reads them back as != 0.
     */
    private fun Boolean.toInt() = if (this) 1 else 0
}
