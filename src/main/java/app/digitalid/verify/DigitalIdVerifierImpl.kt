package app.digitalid.verify

import result.ApiResult
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdNetworkApi
import idverification.DigitalIdResult

class DigitalIdVerifierImpl(
    private val verifyDigitalIdApi: VerifyDigitalIdNetworkApi
) : DigitalIdVerifier {

    override suspend fun verify(
        type: String,
        name: String,
        number: String
    ): ApiResult<DigitalIdResult> {
        // Passes the arguments straight to the network API, with no checks or mapping.
        return verifyDigitalIdApi.verify(type, name, number)
    }
}
