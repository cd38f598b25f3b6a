/*
 * Holds the lookup database's four tables and the queries that read them. Schema.create makes each
 * table if it is missing. Each query then selects every row of one table ordered by rowid and maps
 * columns 0 to 3 to a record. Each query listens on its own table name, so a change notified for
 * that name refreshes only that table's observers.
 */
package lookup

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import entity.EducationRecord
import entity.HobbyRecord
import entity.OccupationRecord
import entity.ProfileEntity

/**
 * The lookup database: the membership, income, income range and occupation tables, each
 * (id TEXT PRIMARY KEY, displayName TEXT, displayValue TEXT, defaultMinValue TEXT).
 */
class Database(driver: SqlDriver) {
    val membershipQueries = MembershipQueries(driver)
    /**
     * Columns 0 to 2 are read with !! because the schema makes them NOT NULL; column 3,
     * defaultMinValue, may be null and stays nullable in the record.
     */
    val incomeQueries = LookupListQueries(driver, "Income") { HobbyRecord(it.getString(0)!!, it.getString(1)!!, it.getString(2)!!, it.getString(3)) }
    val incomeRangeQueries = LookupListQueries(driver, "IncomeRange") { ProfileEntity(it.getString(0)!!, it.getString(1)!!, it.getString(2)!!, it.getString(3)) }
    val occupationQueries = LookupListQueries(driver, "Occupation") { OccupationRecord(it.getString(0)!!, it.getString(1)!!, it.getString(2)!!, it.getString(3)) }

    object Schema {
        fun create(driver: SqlDriver) {
            listOf("Membership", "Income", "IncomeRange", "Occupation").forEach {
                // IF NOT EXISTS lets create run again on a database that already has these tables.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS $it (id TEXT PRIMARY KEY, displayName TEXT NOT NULL, displayValue TEXT NOT NULL, defaultMinValue TEXT)", 0)
            }
        }
    }
}

class MembershipQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun selectAll(): Query<EducationRecord> = TableQuery(driver, "Membership") { EducationRecord(it.getString(0)!!, it.getString(1)!!, it.getString(2)!!, it.getString(3)) }
}

/** One lookup table's options, in the order they were stored. */
class LookupListQueries<T : Any>(driver: SqlDriver, private val table: String, private val row: (SqlCursor) -> T) : TransacterImpl(driver) {
    fun selectList(): Query<T> = TableQuery(driver, table, row)
}

private class TableQuery<T : Any>(private val driver: SqlDriver, private val table: String, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) = driver.addListener(table, listener = listener)

    override fun removeListener(listener: Query.Listener) = driver.removeListener(table, listener = listener)

    /**
     * SELECT * depends on the column order id, displayName, displayValue, defaultMinValue from
     * Schema.create, since every mapper reads the columns by position.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, "SELECT * FROM $table ORDER BY rowid", mapper, 0)
}
