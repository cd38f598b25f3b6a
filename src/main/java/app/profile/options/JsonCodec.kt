package app.profile.options

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Lists of option values as the record store keeps them: one JSON array in a text column.
 */
object JsonCodec {

    private val serializer = ListSerializer(String.serializer())

    fun encode(values: List<String>): String = Json.encodeToString(serializer, values)

    /** Blank text, as an empty column reads, is an empty list. */
    fun decode(text: String): List<String> =
        if (text.isBlank()) emptyList() else Json.decodeFromString(serializer, text)
}
