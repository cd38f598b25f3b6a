package aadhaar

import result.ApiResult
import result.Success

/** Asks for an Aadhaar verification page; the provider redirects to one of the two URLs at the end. */
data class AadhaarUrlRequest(val idType: String, val successUrl: String, val failUrl: String)

data class AadhaarUrl(val url: String, val transactionId: String)

sealed class AadhaarUrlResult

data class AadhaarUrlSuccess(val data: AadhaarUrl) : AadhaarUrlResult()

object AadhaarUrlFailed : AadhaarUrlResult()

/**
 * Starts an Aadhaar verification with the provider: the page the member completes it on and the
 * transaction it belongs to.
 */
class GenerateAadhaarVerificationUrl(private val api: AadhaarVerificationApi) {
    suspend fun execute(request: AadhaarUrlRequest): AadhaarUrlResult {
        val started = (api.initVerification(request) as? Success)?.data
        return if (started == null || started.url.isBlank()) AadhaarUrlFailed else AadhaarUrlSuccess(started)
    }
}

interface AadhaarVerificationApi {
    suspend fun initVerification(request: AadhaarUrlRequest): ApiResult<AadhaarUrl>
}
