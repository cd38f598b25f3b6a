package com.zalvara.android.data.network.selfie_verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The result of a liveness selfie check, as the registration sends it to the server. */
@Serializable
data class VideoStatusRequestModel(
    val liveness: LivenessData,
    val message: String?,
    val status: String?,
    @SerialName("utc_timestamp") val utcTimestamp: String?,
    @SerialName("transaction_id") val transactionId: String?,
    @SerialName("user_id") val userId: String?,
) {
    @Serializable
    data class LivenessData(@SerialName("face_similarity") val faceSimilarity: FaceSimilarity)

    @Serializable
    data class FaceSimilarity(
        val liveness: Liveness,
        @SerialName("reference_id") val referenceId: String?,
        @SerialName("selfie_id") val selfieId: String?,
    )

    /** How likely the selfie is of a live person, and two further scores of the check. */
    @Serializable
    data class Liveness(val probability: Double?, val spoofScore: Double, val qualityScore: Double)
}
