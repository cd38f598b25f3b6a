package app.digitalid.verify

import api.ApiResult
import idverification.DigitalIdResult

interface DigitalIdVerifier {
    /**
     * Returns the outcome wrapped in ApiResult.
     */
    suspend fun verify(type: String, name: String, number: String): ApiResult<DigitalIdResult>
}
