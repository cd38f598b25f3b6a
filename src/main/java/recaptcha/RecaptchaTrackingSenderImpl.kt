/*
 * Sends reCAPTCHA tracking requests. Each request becomes a payload, is merged with freshly
 * fetched base tracking data, is logged, and is then handed to the tracker under a fixed schema
 * URI.
 */
package recaptcha

import app.analytics.callback.PayloadCallback
import app.logging.Logger2
import tracking.BaseTrackingData

class RecaptchaTrackingSenderImpl(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: PayloadCallback,
    private val logger: Logger2
) : RecaptchaTrackingSender {

    private val logTag = "RecaptchaTracking"

    private val schemaUri = "iglu:com.zalvara/recaptcha/jsonschema/2-0-0"

    override fun send(requestDTO: RecaptchaTrackingSender.RequestDto) {
        // Any exception is logged and swallowed, so send never throws to its caller.
        try {
            val payload = RecaptchaTrackingPayload(
                event = requestDTO.event.value,
                action = requestDTO.action,
                failedReason = requestDTO.failedReason,
            )
            // The provider is invoked on every send, so each event carries the current base
            // values.
            val data = payload.toTrackingMap(snowplowBaseTrackingData.invoke())
            logger.logMessage(logTag, data)
            tracker.onPayload(data, schemaUri)
        } catch (e: Exception) {
            logger.logMessage(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
