package ctamanager

import com.zalvara.android.data.retrofitwrapper.Resource
import ctaclick.CtaClickListener
import ctaevents.CtaEvent
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import malepa.MalePaStatusRequest
import profile.cta.ProfileCardCtaViewManager
import result.ApiResult
import result.Success
import ui.cta.CtaFlowView
import verificationexperiment.VerificationExperimentListener
import verificationexperiment.VerificationResult

/** The listing card's call-to-action row: the profile's CTA scenes (ProfileCardCtaViewManager). */
typealias CtaManager = CtaFlowView

/** Tells the listener the action of each call-to-action the row carried out. */
fun CtaFlowView.setCtaClickListener(listener: CtaClickListener) =
    setActionResultListener(listener = object : CtaResultListener {
        override fun onResult(result: ApiResult<ActionInfo>) {
            if (result is Success) listener.onCtaClicked(result.data.action)
        }
    })

/** Tells the listener the member's phone-verification status as it stands. */
internal fun ProfileCardCtaViewManager.checkVerificationExperiment(checkVerificationExperimentListener: VerificationExperimentListener) =
    checkVerificationExperimentListener.onResult(Resource.success(VerificationResult(malePaStatusUsecase.getStatus(MalePaStatusRequest))))

/** Once a request from the row completes or is cancelled, the row is drawn again from its latest state. */
fun CtaFlowView.updateProgress(progress: CtaEvent.Action.Progress) {
    if (progress != CtaEvent.Action.Progress.Started) renderState(lastState)
}
