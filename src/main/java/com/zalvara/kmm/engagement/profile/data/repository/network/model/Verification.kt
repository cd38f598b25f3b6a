/*
 * Holds a profile's shield state and verified proofs from JSON; badges and items return that same
 * list, and the badge check is true whenever it is non-empty.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Verification(
    @SerialName("shield_state")
    val shieldState: String,
    @SerialName("verified_proofs")
    val verifiedProofs: List<String>
){
    val badges: List<String> get() = verifiedProofs
    val items: List<String> get() = verifiedProofs

    fun hasVerifiedProofs(): Boolean {
        return verifiedProofs.isNotEmpty()
    }
    /** The sent card's verification icon shows while the profile has a verified proof. */
    fun isBadgeShown(): Boolean = hasVerifiedProofs()

    fun isGreen(): Boolean{
        // The match is exact and case-sensitive, so "green" returns false.
        return "GREEN" == shieldState
    }
}
