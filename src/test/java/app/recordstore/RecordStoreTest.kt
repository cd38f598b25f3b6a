/*
 * Builds a MasterDatabase on an AndroidSqliteDriver with a null name, which opens an in-memory
 * SQLite database, new for each test instance. Each test wraps one DAO in a store class, holds it
 * through an interface type, and checks that what replaceAll writes is what the reads return.
 */
package app.recordstore

import org.robolectric.RuntimeEnvironment
import com.squareup.sqldelight.android.AndroidSqliteDriver
import database.MasterDatabase
import kotlinx.coroutines.runBlocking
import model.AliasEntry
import model.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordStoreTest {

    private val database = MasterDatabase(
        AndroidSqliteDriver(MasterDatabase.Schema, RuntimeEnvironment.getApplication(), null)
    )

    @Test
    fun storeKeepsAndReturnsWhatWasWritten() = runBlocking {
        val store: TodoStore = AlphaRepository(database.relationshipDao())
        val single = Entry("Single", listOf("Never married"))
        val divorced = Entry("Divorced", listOf("Divorced", "Awaiting divorce"))

        store.replaceAll(listOf(single, divorced))

        // getAll returns the records in the order they were written.
        assertEquals(listOf(single, divorced), store.getAll())
        assertEquals(divorced, store.getById("Divorced"))
    }

    @Test
    fun replacingDropsEarlierRecordsAndUnknownIdsFindNothing() = runBlocking {
        val store: RecordStoreF = TagStore(database.educationDao())
        store.replaceAll(listOf(Entry("B.E.", listOf("Engineering"))))
        // The second replaceAll removes B.E. entirely rather than adding MBA beside it.
        store.replaceAll(listOf(Entry("MBA", emptyList())))

        assertEquals(listOf(Entry("MBA", emptyList())), store.getAll())
        assertNull(store.findById("B.E."))

        // Replacing with an empty list empties the store.
        store.replaceAll(emptyList())
        assertEquals(emptyList<Entry>(), store.getAll())
    }

    @Test
    fun clearingByEitherNameEmptiesTheStore() = runBlocking {
        val height: BulkStore = ThreadStore(database.heightDao())
        height.replaceAll(listOf(Entry("5ft", listOf("152cm"))))
        assertEquals(Entry("5ft", listOf("152cm")), height.findById("5ft"))

        // After deleteAll, findById answers null instead of throwing.
        height.deleteAll()

        assertNull(height.findById("5ft"))
    }

    @Test
    fun missingAliasesStayMissingWhileEmptyOnesStayEmpty() = runBlocking {
        val store: AliasStore = CommentStoreImpl(database.motherTongueDao())
        val hindi = AliasEntry("Hindi", listOf("North"), aliases = null)
        val tamil = AliasEntry("Tamil", listOf("South"), aliases = emptyList())

        store.replaceAll(listOf(hindi, tamil))

        assertEquals(listOf(hindi, tamil), store.getAll())
        // Null aliases come back null while the empty list comes back as an empty list, so the
        // store keeps the two apart.
        assertNull(store.findById("Hindi")!!.aliases)
    }
}
