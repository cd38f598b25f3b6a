package app.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The wallet's balance, one row a profile. */
public data class BalanceRecord(
  public val profileId: String,
  public val balance: Double,
  public val balanceFormat: String,
  public val currency: String,
)

/**
 * The wallet table "Balance" (profileId TEXT PRIMARY KEY, balance REAL, balanceFormat TEXT,
 * currency TEXT); writes notify the queries on it.
 */
public class BalanceQueries(driver: SqlDriver) : TransacterImpl(driver) {
  public fun selectById(profileId: String): Query<BalanceRecord> = SelectByIdQuery(profileId) { cursor ->
    BalanceRecord(cursor.getString(0)!!, cursor.getDouble(1)!!, cursor.getString(2)!!, cursor.getString(3)!!)
  }

  /** Adds the row, or replaces the profile's row. */
  public fun insert(Balance: BalanceRecord) {
    driver.execute(null, """
        |INSERT OR REPLACE INTO Balance (profileId, balance, balanceFormat, currency)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, Balance.profileId)
          bindDouble(1, Balance.balance)
          bindString(2, Balance.balanceFormat)
          bindString(3, Balance.currency)
        }
    notifyQueries(-1) { emit -> emit("Balance") }
  }

  public fun deleteAll() {
    driver.execute(null, "DELETE FROM Balance", 0)
    notifyQueries(-2) { emit -> emit("Balance") }
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val profileId: String,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Balance", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Balance", listener = listener)
    }

    override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> =
        driver.executeQuery(null, "SELECT * FROM Balance WHERE profileId = ?", mapper, 1) {
      bindString(0, profileId)
    }
  }

  public companion object {
    /** The table's statement, for the database that holds it. */
    public const val CREATE: String =
        "CREATE TABLE IF NOT EXISTS Balance (profileId TEXT NOT NULL PRIMARY KEY, balance REAL NOT NULL, balanceFormat TEXT NOT NULL, currency TEXT NOT NULL)"
  }
}
