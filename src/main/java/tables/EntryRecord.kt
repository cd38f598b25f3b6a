package tables

import com.squareup.sqldelight.ColumnAdapter
import model.Entry

/**
 * A master-database row that keeps a list of entries in one text column; the adapter turns the
 * list into that text and back.
 */
class EntryRecord {
    class MasterDatabaseAdapter(val entriesAdapter: ColumnAdapter<List<Entry>, String>)
}
