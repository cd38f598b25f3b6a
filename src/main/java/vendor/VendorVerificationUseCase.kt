package vendor

import app.digitalid.verify.DigitalIdVerifier
import com.zalvara.android.feature.digital_id_verification.IdOption
import result.Success

data class VendorVerificationRequest(val idType: IdOption, val name: String, val number: String)

sealed class VendorVerificationResult

object VendorVerificationSuccess : VendorVerificationResult()

object VendorVerificationFailed : VendorVerificationResult()

object VendorAlreadyVerified : VendorVerificationResult()

/**
 * Has the verification vendor check an ID: its type, the name on it and its number. Anything but
 * a verified or already-verified answer, network failures included, is a failure.
 */
class VendorVerificationUseCase(private val verifier: DigitalIdVerifier) {

    suspend fun verify(request: VendorVerificationRequest): VendorVerificationResult {
        val result = verifier.verify(request.idType.identifier, request.name.trim(), request.number.trim())
        val status = (result as? Success)?.data?.status
        return when (status) {
            idverification.DigitalIdResult.VERIFIED -> VendorVerificationSuccess
            idverification.DigitalIdResult.ALREADY_VERIFIED -> VendorAlreadyVerified
            else -> VendorVerificationFailed
        }
    }
}
