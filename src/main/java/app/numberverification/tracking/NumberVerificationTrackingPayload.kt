/*
 * Turns an event name plus shared base tracking data into a flat parameter map, and drops every
 * entry whose value is null.
 */
package app.numberverification.tracking

import tracking.BaseTrackingData

data class NumberVerificationTrackingPayload(val eventName: String) {
    fun buildParameters(data: BaseTrackingData): Map<String, Any?> {
        val event: Map<String, Any?> = mapOf(
            "event" to eventName,
            "memberlogin" to data.memberLogin,
            "mobile_os_version" to data.mobileOsVersion,
            "model" to data.model,
            "platform" to data.platform,
            "app_version" to data.appVersion
        )
        // Keys whose value is null are removed rather than kept with a null value. This is what
        // lets the Snowplow tracker treat the result as Map<String, Any>.
        return event.filterValues { it != null }
    }
}
