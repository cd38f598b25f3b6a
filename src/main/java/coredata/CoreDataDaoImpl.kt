/*
 * Reads and writes the single stored config row through SQLDelight queries. getConfig is a
 * one-shot read on the IO dispatcher. observeConfig re-emits whenever the table changes.
 * saveConfig inserts a row. The companion supplies column adapters that store three nested fields
 * as JSON text, all through the shared networkJson configuration.
 */
package coredata

import apinetwork.networkJson
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.core.data.CoreDataDao
import app.data.ConfigResponse
import app.data.CoreDataQueries
import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/** The sub-app's stored config: the CoreData row of [queries] (one, under the server's app id). */
class CoreDataDaoImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val queries: CoreDataQueries,
) : CoreDataDao {

    /**
     * executeAsOneOrNull gives null when no row is stored and throws if the query returns more
     * than one row.
     */
    override suspend fun getConfig(): ConfigResponse? = withContext(dispatchers.io) { queries.selectCoreData().executeAsOneOrNull() }

    /**
     * asFlow re-runs the query on each change to the table, and mapToOneOrNull maps each result on
     * the IO dispatcher.
     */
    override fun observeConfig(): Flow<ConfigResponse?> = queries.selectCoreData().asFlow().mapToOneOrNull(dispatchers.io)

    /**
     * Runs on the caller's thread; it does not switch to dispatchers.io.
     */
    override fun saveConfig(config: ConfigResponse) = queries.insertCoreData(config)

    companion object {
        /** The CoreData columns kept as JSON text. */
        val columns = ConfigResponse.Adapter(json(Mappings.serializer()), json(FreeSessionEnd.serializer()), json(Session.serializer()))

        private fun <T : Any> json(serializer: KSerializer<T>) = object : ColumnAdapter<T, String> {
            // Throws a serialization exception when the stored text does not match the
            // serializer's shape.
            override fun decode(databaseValue: String): T = networkJson.decodeFromString(serializer, databaseValue)
            // Uses the same networkJson as decode, so a value written here reads back through
            // decode.
            override fun encode(value: T): String = networkJson.encodeToString(serializer, value)
        }
    }
}
