package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * One table of option records, all columns text. Rows come back in the order they were
 * inserted; a lookup matches a row whose first column equals the first argument or whose second
 * column equals the second. Queries handed out are told when the table changes.
 */
internal open class OptionTable<M : Any>(
    private val driver: SqlDriver,
    private val spec: TableSpec,
    private val read: (List<String?>) -> M,
    private val write: (M) -> List<String?>,
) : TransacterImpl(driver) {

    private val queries = copyOnWriteList()
    private val columnList = spec.columns.joinToString()
    private val mapper: (SqlCursor) -> M = { cursor -> read(spec.columns.indices.map { cursor.getString(it) }) }

    fun deleteAll() {
        driver.execute(null, "DELETE FROM ${spec.name}", 0)
        notifyQueries(spec.name.hashCode()) { queries }
    }

    fun insert(model: M) {
        val row = write(model)
        driver.execute(null, "INSERT INTO ${spec.name}($columnList) VALUES ${createArguments(row.size)}", row.size) {
            row.forEachIndexed { index, value -> bindString(index + 1, value) }
        }
        notifyQueries(spec.name.hashCode()) { queries }
    }

    fun lookup(first: String, second: String): Query<M> = object : Query<M>(queries, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(
            null,
            "SELECT $columnList FROM ${spec.name} WHERE ${spec.columns[0]} = ? OR ${spec.columns[1]} = ? ORDER BY rowid",
            2,
        ) {
            bindString(1, first)
            bindString(2, second)
        }
    }

    /** The rows whose columns at [columns] hold [values], every one of them. */
    fun matching(columns: List<Int>, values: List<String>): Query<M> = object : Query<M>(queries, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(
            null,
            "SELECT $columnList FROM ${spec.name} WHERE ${columns.joinToString(" AND ") { "${spec.columns[it]} = ?" }} ORDER BY rowid",
            values.size,
        ) {
            values.forEachIndexed { index, value -> bindString(index + 1, value) }
        }
    }

    fun all(): Query<M> = object : Query<M>(queries, mapper) {
        override fun execute(): SqlCursor =
            driver.executeQuery(null, "SELECT $columnList FROM ${spec.name} ORDER BY rowid", 0)
    }
}

/** A table's name and its text columns, in the order records list them. */
internal class TableSpec(val name: String, vararg val columns: String) {
    val createSql: String get() = "CREATE TABLE IF NOT EXISTS $name(${columns.joinToString { "$it TEXT" }})"
}
