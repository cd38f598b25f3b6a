/*
 * Stand-in for SQLDelight 2's Android driver (app.cash.sqldelight:android-driver), which the registry does not serve:
 * runs the SQLDelight 2 query classes' statements on an Android SQLite database (created by the schema given), in
 * transactions when asked, and tells a query's listeners when one of its tables is written.
 */
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String?,
) : SqlDriver {

    /** The database while the schema creates or migrates it (the helper can't be asked for it again then). */
    private var opening: SQLiteDatabase? = null

    private val helper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) = whileOpening(db) { schema.create(this@AndroidSqliteDriver) }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            whileOpening(db) { schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong()) }
    }

    private fun whileOpening(db: SQLiteDatabase, block: () -> Unit) {
        opening = db
        try { block() } finally { opening = null }
    }

    private val database: SQLiteDatabase get() = opening ?: helper.writableDatabase

    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()
    private val transactions = ThreadLocal<Transacter.Transaction?>()

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> = database.rawQueryWithFactory({ _, driver, table, query ->
        binders?.invoke(Bindings(query))
        SQLiteCursor(driver, table, query)
    }, sql, null, null).use { mapper(Rows(it)) }

    override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<Long> =
        database.compileStatement(sql).use { statement ->
            binders?.invoke(Bindings(statement))
            QueryResult.Value(statement.executeUpdateDelete().toLong())
        }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(Transaction(enclosing).also { transactions.set(it) })
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    private inner class Transaction(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Value(Unit)
        }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
        queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
        queryKeys.forEach { listeners[it]?.remove(listener) }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }.forEach { it.queryResultsChanged() }
    }

    override fun close() = helper.close()

    /** SQLDelight binds from 0, SQLite from 1. */
    private class Bindings(private val program: SQLiteProgram) : SqlPreparedStatement {
        private fun <T> bind(index: Int, value: T?, set: (Int, T) -> Unit) =
            if (value == null) program.bindNull(index + 1) else set(index + 1, value)

        override fun bindBytes(index: Int, bytes: ByteArray?) = bind(index, bytes, program::bindBlob)
        override fun bindLong(index: Int, long: Long?) = bind(index, long, program::bindLong)
        override fun bindDouble(index: Int, double: Double?) = bind(index, double, program::bindDouble)
        override fun bindString(index: Int, string: String?) = bind(index, string, program::bindString)
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class Rows(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
