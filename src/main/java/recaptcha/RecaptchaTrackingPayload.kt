/*
 * Turns one reCAPTCHA tracking event into a flat map, merging its own fields with shared base
 * tracking data.
 */
package recaptcha

import tracking.BaseTrackingData

internal data class RecaptchaTrackingPayload(
    val event: String,
    val action: String?,
    val failedReason: String?
) {
    fun toTrackingMap(data: BaseTrackingData): Map<String, Any> = mapOf(
        "event" to event,
        "action" to action,
        "failed_reason" to failedReason,
        "memberlogin" to data.memberLogin,
        "mobile_os_version" to data.mobileOsVersion,
        "model" to data.model,
        "platform" to data.platform,
        "app_version" to data.appVersion
    ).filterValues {
        // Null values are dropped, so a null action leaves no "action" key at all.
        it != null
    } as Map<String, Any>
}
