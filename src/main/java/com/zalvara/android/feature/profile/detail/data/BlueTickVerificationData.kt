/*
 * Holds one profile's blue-tick state, read by Gson, with validTill and verifiedProof under their
 * snake_case keys.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's blue-tick (ID verified) state. */
data class BlueTickVerificationData(
    val isEligible: Boolean,
    val isIdVerified: Boolean,
    val hasPaid: Boolean,
    val hasBlueTick: Boolean,
    @SerializedName("valid_till") val validTill: Long,
    val canPitchMembership: Boolean,
    val isFree: Boolean,
    @SerializedName("verified_proof") val verifiedProof: List<String>,
) {
    /**
     * Only hasBlueTick decides this, not isIdVerified.
     */
    val isVerified: Boolean get() = hasBlueTick
}
