/*
 * Stores and reads ShortCodeDaoModel rows through a SQLDelight driver. Each write runs its SQL and
 * then notifies the registered queries. Any query built by getShortCode registers itself in
 * changeQueries, so it re-runs after an insert or a deleteAll.
 */
package app.data.schema

import app.engagement.cache.ShortCodeDaoModel
import app.engagement.cache.ShortCodeQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Queries for the ShortCodeDaoModel table. The writes here notify the listener lists of
 * database.userDao and the change list in this class.
 */
@Suppress("UNCHECKED_CAST")
internal class ShortCodeDaoImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ShortCodeQueries {

  public override fun insertShortCode(shortCodeDaoModel: ShortCodeDaoModel) {
    // The same identifier is passed to execute and to notifyQueries. A row that conflicts on a
    // unique key is replaced instead of failing the insert.
    driver.execute(1_706_952_284,
        """INSERT OR REPLACE INTO ShortCodeDaoModel(code, header, message)
    |VALUES (?, ?, ?)""".trimMargin(), 3) {
      bindString(1, shortCodeDaoModel.code)
      bindString(2, shortCodeDaoModel.header)
      bindString(3, shortCodeDaoModel.message)
    }
    notifyQueries(1_706_952_284) { database.userDao.selectQueries + database.userDao.changeQueries + changeQueries }
  }

  public override fun deleteAll() {
    driver.execute(-571470477, """DELETE FROM ShortCodeDaoModel""", 0)
    notifyQueries(-571470477) { database.userDao.selectQueries + database.userDao.changeQueries + changeQueries }
  }

  /**
   * The code is matched with LIKE, so wildcard characters in it can match other codes, and LIMIT 1
   * returns at most one row.
   */
  public override fun getShortCode(code: String): Query<ShortCodeDaoModel> = createQuery(code) { code_, header, message ->
    ShortCodeDaoModel(
        code = code_,
        header = header,
        message = message
    )
  }

  public fun <T : Any> createQuery(code: String, mapper: (
    code: String,
    header: String?,
    message: String?,
  ) -> T): Query<T> {
    // The mapper reads the columns of SELECT * by position, so they must stay in the order code,
    // header, message. A null code throws at the !! assertion.
    return SelectQuery(code) { cursor: SqlCursor ->
      mapper(
          cursor.getString(0)!!,
          cursor.getString(1),
          cursor.getString(2)
      )
    }
  }

  private inner class SelectQuery<out T : Any>(
    val code: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(changeQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1_280_477_209,
        """SELECT *
    |FROM ShortCodeDaoModel
    |WHERE code LIKE ? LIMIT 1""".trimMargin(), 1) {
      bindString(1, code)
    }

    override fun toString(): String = "ShortCodeDaoModel.sq:selectForValue"
  }

  internal val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val changeQueries: MutableList<Query<*>> = copyOnWriteList()
}
