package app.trigger.storage

import model.EnrichedEvent
import org.json.JSONObject

/**
 * JSON shape for an [EnrichedEvent]: `{"enrichedEventName": ..., "enrichedEventAttribute": {...}}`.
 * A null event maps to an empty object.
 */
internal fun eventToJson(event: EnrichedEvent?): JSONObject = JSONObject()
    .put("enrichedEventName", event?.name)
    .put("enrichedEventAttribute", event?.attributes)

/**
 * Returns null when [event] has no event name.
 */
internal fun fromJson(event: JSONObject): EnrichedEvent? {
    // JSONObject.put with a null value removes the key. So an event saved with a null name, or a
    // null event, reads back as null.
    if (!event.has("enrichedEventName")) return null
    return EnrichedEvent(
        event.getString("enrichedEventName"),
        event.optJSONObject("enrichedEventAttribute") ?: JSONObject()
    )
}
