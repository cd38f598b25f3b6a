package verificationexperiment

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus

/** The member's phone-verification (PA) status, which decides whether a connect must first verify the phone. */
data class VerificationResult(val status: MalePaStatus)

/** Told the member's verification status when a card's call-to-action row checks it. */
interface VerificationExperimentListener {
    fun onResult(result: Resource<VerificationResult>)
}
