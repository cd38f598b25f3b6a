/*
 * Serialises the request model to JSON, takes its data.attributes object and sends each
 * attribute's primitive content as text, under a schema named after data.type. The casts throw if
 * data or attributes is not a JSON object, and jsonPrimitive throws on a nested object or array.
 */
package tracking

import app.analytics.callback.PayloadCallback
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Logs a visit of a payment page with the app's tracker. */
class PPVisitTracker(private val tracker: PayloadCallback) {
    suspend fun trackPPVisitCall(model: PPVisitRequestModel) {
        val log = Json.encodeToJsonElement(PPVisitRequestModel.serializer(), model) as JsonObject
        val attributes = (log["data"] as JsonObject)["attributes"] as JsonObject
        tracker.onPayload(attributes.mapValues { it.value.jsonPrimitive.content }, "iglu:com.zalvara/${model.data.type}/jsonschema/1-0-0")
    }
}
