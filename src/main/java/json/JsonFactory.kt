package json

import kotlinx.serialization.json.Json

/**
 * The JSON settings the app reads and writes API bodies with: unknown fields are ignored, so the
 * server may add fields, and defaults are written out.
 */
object JsonFactory {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        explicitNulls = false
        coerceInputValues = true
    }

    /** The same settings, for callers that ask for them by call. */
    @JvmStatic
    fun create(): Json = json
}
