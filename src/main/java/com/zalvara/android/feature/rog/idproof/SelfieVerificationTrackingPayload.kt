/*
 * Pairs a memberlogin with a tracking status and turns them into a two-key map, sending the status
 * as its dotted string value.
 */
package com.zalvara.android.feature.rog.idproof

data class SelfieVerificationTrackingPayload(
    private val memberlogin: String,
    private val status: Status
) {
    enum class Status(val value: String) {
        viewed("selfie.verification.landed"),
        started("selfie.verification.started"),
        completed("selfie.verification.completed"),
        failed("selfie.verification.id_proof"),
        cancel("selfie.verification.abandoned");
    }

    fun toMap(): Map<String, Any> = mapOf(
        "memberlogin" to memberlogin,
        "status" to status.value
    )

    companion object {
        // Keeps only the two keys, replacing a missing or null value with an empty string.
        fun normalize(data: Map<String, Any?>): Map<String, Any> {
            val memberlogin = data["memberlogin"]?.let { data["memberlogin"]!! } ?: ""
            val status = data["status"]?.let { data["status"]!! } ?: ""
            return mapOf("memberlogin" to memberlogin, "status" to status)
        }
    }
}
