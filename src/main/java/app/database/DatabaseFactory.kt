/*
 * Builds a MasterDatabase from a driver supplied by the injected AstroBaseApi and plugs in a
 * column adapter that stores lists of Entry as JSON text. The adapter reads blank or unparsable
 * text back as an empty list and writes an empty list as an empty string, so an empty list
 * survives a round trip.
 */
package app.database

import database.MasterDatabase
import driver.AstroBaseApi
import json.JsonFactory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.Entry
import tables.EntryRecord

class DatabaseFactory(
    private val databaseDriver: AstroBaseApi,
) {

    /**
     * One adapter instance is shared by every database this factory creates.
     */
    private val adapter = JsonListAdapter()

    /**
     * Each call asks databaseDriver for a driver again and wraps it in a new MasterDatabase.
     */
    fun createDatabase(): MasterDatabase {
        return MasterDatabase(
            databaseDriver.createDriver(),
            EntryRecord.MasterDatabaseAdapter(
                adapter,
            ),
        )
    }

    class JsonListAdapter : com.squareup.sqldelight.ColumnAdapter<List<Entry>, String> {
        // Blank or unparsable column values decode to an empty list
        override fun decode(databaseValue: String): List<Entry> {
            return databaseValue
                .ifBlank { null }
                ?.let {
                    try {
                        JsonFactory
                            .create()
                            .decodeFromString(
                                deserializer = ListSerializer(Entry.serializer()),
                                string = it,
                            )
                    } catch (e: Exception) {
                        listOf()
                    }
                } ?: listOf()
        }

        override fun encode(value: List<Entry>): String {
            // An empty list becomes "" rather than "[]", which decode's blank check turns back
            // into an empty list: listOf() -> "" -> listOf().
            return value
                .takeIf { it.isNotEmpty() }
                ?.let { Json.encodeToString(serializer = ListSerializer(Entry.serializer()), it) }
                ?: ""
        }
    }
}
