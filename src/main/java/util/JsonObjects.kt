package util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A request body's fields as one JSON object: JSON values as they are, texts, numbers and flags as JSON values, null as JSON null. */
fun toJsonObject(fields: Map<String, Any?>): JsonObject = JsonObject(fields.mapValues { (_, value) ->
    when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
})
