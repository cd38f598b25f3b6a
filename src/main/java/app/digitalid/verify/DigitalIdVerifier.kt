/*
 * Declares the contract for checking a digital ID's type, name and number.
 */
package app.digitalid.verify

import result.ApiResult
import idverification.DigitalIdResult

interface DigitalIdVerifier {
    suspend fun verify(type: String, name: String, number: String): ApiResult<DigitalIdResult>
}
