/*
 * Stores each search option's choices in one SQLite table whose key is search, option and value,
 * with a position column so that reads come back in saved order. The open helper comes from the
 * configured factory and creates the table on first open. getChoices reads through the readable
 * database, and saveChoices swaps an option's whole list inside one transaction. One lazily built
 * DAO is shared by every caller of lookupDaoV2.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import dao.LookupDao

/**
 * The implementation Room builds for LookupDatabase (Room.databaseBuilder looks it up by this name): the choices of
 * each option of a search (lookup_value, in order, each with the parent value it belongs to), version 1.
 */
class LookupDatabase_Impl : LookupDatabase() {

    /**
     * Built on first use and then reused, so every call to lookupDaoV2 returns the same instance.
     */
    private val dao by lazy { LookupDaoImpl(this) }

    override fun lookupDaoV2(): LookupDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The primary key allows one row per value within an option, and parent is
                        // the only column that may be null.
                        db.execSQL("CREATE TABLE IF NOT EXISTS lookup_value (search_key TEXT NOT NULL, option_key TEXT NOT NULL, position INTEGER NOT NULL, value TEXT NOT NULL, display_value TEXT NOT NULL, parent TEXT, PRIMARY KEY(search_key, option_key, value))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build()
        )

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)

    /**
     * Empties the only table and keeps its schema.
     */
    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM lookup_value")
}

private class LookupDaoImpl(private val database: LookupDatabase) : LookupDao {

    override fun getChoices(searchKey: String, optionKey: String): List<ContactFilterSubValueModel> =
        database.openHelper.readableDatabase.query(
            "SELECT value, display_value, parent FROM lookup_value WHERE search_key = ? AND option_key = ? ORDER BY position",
            arrayOf(searchKey, optionKey)
        ).use { cursor ->
            generateSequence {
                // Column indexes follow the SELECT order (value, display_value, parent). The
                // sequence ends at the first null, which is when moveToNext runs out of rows. use
                // closes the cursor even if a row throws.
                if (cursor.moveToNext()) ContactFilterSubValueModel(cursor.getString(0), cursor.getString(1), false, if (cursor.isNull(2)) null else cursor.getString(2)) else null
            }.toList()
        }

    /**
     * Replaces an option's choices. Old rows are deleted and each choice is inserted with its list
     * index as position, so [A, B, C] is read back as A, B, C. When a value repeats, INSERT OR
     * REPLACE keeps the later copy: [A, B, A] stores B at 1 and A at 2, and reads back as B, A.
     */
    override fun saveChoices(searchKey: String, optionKey: String, choices: List<ContactFilterSubValueModel>) {
        val db = database.openHelper.writableDatabase
        db.beginTransaction()
        try {
            db.execSQL("DELETE FROM lookup_value WHERE search_key = ? AND option_key = ?", arrayOf(searchKey, optionKey))
            choices.forEachIndexed { position, choice ->
                db.execSQL(
                    "INSERT OR REPLACE INTO lookup_value (search_key, option_key, position, value, display_value, parent) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf(searchKey, optionKey, position, choice.value, choice.display_value, choice.parent)
                )
            }
            // Without this mark, endTransaction rolls back, so a failed insert leaves the old
            // choices in place.
            db.setTransactionSuccessful()
        } finally {
            // Runs on every path, so the transaction is always closed and commits only when it was
            // marked successful.
            db.endTransaction()
        }
    }
}
