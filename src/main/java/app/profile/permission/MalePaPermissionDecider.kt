package app.profile.permission

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import malepa.MalePaStatusRequest
import malepa.MalePaStatusUsecase

/**
 * The male PA (phone-verification journey) gate from the member's PA status: its layouts are denied while the journey
 * does not apply to the member, and its first prompt shows only while the connect counter may still show.
 */
class MalePaPermissionDecider(private val malePaStatus: MalePaStatusUsecase) : PermissionDecider {
    override fun decide(request: PermissionRequest): PermissionDecision {
        val status = malePaStatus.getStatus(MalePaStatusRequest)
        val allowed = when (request) {
            FirstPromptRequest -> status == MalePaStatus.CAN_SHOW_COUNTER
            GenericRequest -> status != MalePaStatus.NOT_ALLOWED
        }
        return if (allowed) Allowed else Denied
    }
}
