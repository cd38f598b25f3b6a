/*
 * Models the server's blue tick states as a serializable sealed hierarchy. The three unpaid or
 * unverified kinds each carry one eligibility flag, the two verified kinds carry their times
 * through Verified, and three data objects carry nothing. On decoding, kotlinx.serialization uses
 * a class discriminator to pick the subclass.
 */
package com.zalvara.kmm.members.data.member.model

import kotlinx.serialization.Serializable

/**
 * The member's blue tick (ID verification) status as the server reports it. [Verified] marks the
 * two kinds that carry a verification time and a validity end.
 */
@Serializable
sealed class BlueTickVerificationDetails {

    /**
     * Code that only needs the dates can test for Verified instead of matching both verified
     * classes. Both values are plain Long values that are not converted here.
     */
    interface Verified {
        val verifiedOn: Long
        val validTill: Long
    }

    @Serializable
    data class NotPaidVerificationDetails(val isEligibleToPurchase: Boolean) : BlueTickVerificationDetails()

    @Serializable
    data class OldVerifiedNotPaidVerificationDetails(val isEligibleToPurchase: Boolean) : BlueTickVerificationDetails()

    @Serializable
    data class PaidNotVerifiedVerificationDetails(val isEligibleToSelfie: Boolean) : BlueTickVerificationDetails()

    @Serializable
    data class PaidAndVerifiedVerificationDetails(
        override val verifiedOn: Long,
        override val validTill: Long,
    ) : BlueTickVerificationDetails(), Verified

    @Serializable
    data class FreeAndVerifiedVerificationDetails(
        override val verifiedOn: Long,
        override val validTill: Long,
    ) : BlueTickVerificationDetails(), Verified

    @Serializable
    data object NotRequiredVerificationDetails : BlueTickVerificationDetails()

    @Serializable
    data object NoDataVerificationDetails : BlueTickVerificationDetails()

    @Serializable
    data object NoOpVerificationDetails : BlueTickVerificationDetails()

    /**
     * This enum is not a subclass, so it is not part of the decoded hierarchy. VoterID is written
     * differently from the other two names, so any mapping by name must match that spelling
     * exactly.
     */
    enum class VerificationProofType { PAN_CARD, DRIVING_LICENSE, VoterID }
}
