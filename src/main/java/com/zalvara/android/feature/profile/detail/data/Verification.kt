package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's verification: the shield state and the proofs verified. */
data class Verification(
    @SerializedName("is_digital_id_proof_verified") val is_digital_id_proof_verified: Boolean,
    @SerializedName("shield_state") val shield_state: String,
    @SerializedName("verified_proofs") val verified_proofs: List<String>,
) {
    fun isGreen(): Boolean = "GREEN" == shield_state

    /** The cards read the shield's colour as a property too. */
    @get:JvmName("isGreenShield")
    val isGreen: Boolean get() = isGreen()

    val hasVerifiedProofs: Boolean get() = verified_proofs.isNotEmpty()

    /** The badge shows when there are verified proofs for its popup to list. */
    val shouldShowBadge: Boolean get() = hasVerifiedProofs
}
