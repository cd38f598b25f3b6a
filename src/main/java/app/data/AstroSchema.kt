package app.data

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The astrologer sub-app's tables, as its query classes read and write them: the config row of
 * [CoreDataQueries] (mappings, freeSessionEnd and session as JSON text) and the wallet's balance of
 * [BalanceQueries].
 */
object AstroSchema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        driver.execute(null, """
            |CREATE TABLE CoreData (appId TEXT NOT NULL PRIMARY KEY, region TEXT NOT NULL, autoTimeoutDuration INTEGER NOT NULL,
            |bufferDuration INTEGER NOT NULL, defaultDuration INTEGER NOT NULL, freeSessionCount INTEGER NOT NULL,
            |heartbeatDuration INTEGER NOT NULL, mappings TEXT NOT NULL, pollingDuration INTEGER NOT NULL, imagePath TEXT NOT NULL,
            |campaign TEXT NOT NULL, tncUrl TEXT NOT NULL, astroListSize INTEGER NOT NULL, freeSessionEnd TEXT NOT NULL,
            |session TEXT, sessionType TEXT NOT NULL, displayImage TEXT NOT NULL)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE TABLE Balance (profileId TEXT NOT NULL PRIMARY KEY, balance REAL NOT NULL, balanceFormat TEXT NOT NULL, currency TEXT NOT NULL)", 0)
        return QueryResult.Value(Unit)
    }

    override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Value(Unit)
}
