package apiclient

import kotlinx.serialization.Serializable
import result.ApiResult

/** Verifies a member's ID document for the blue tick: its kind (proofKey), the name on it and its number. */
interface ApiClient {
    suspend fun verify(memberId: String, proofKey: String, name: String, number: String): ApiResult<IdVerificationResult>
}

@Serializable
data class IdVerificationResult(val isVerified: Boolean = false)
