package malepa

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import kotlinx.coroutines.flow.Flow

/** The member's phone-verification (PA) status, now and as it changes. */
interface MalePaStatusUsecase {
    fun getStatus(request: MalePaStatusRequest): MalePaStatus
    fun observeStatus(): Flow<MalePaStatus>

    /** The profile card's name for the status as it changes. */
    fun fetchStatus(): Flow<MalePaStatus> = observeStatus()
}

/** The request for the current member's status; it carries nothing. */
object MalePaStatusRequest

typealias MalePaStatusQuery = MalePaStatusRequest
typealias MalePaStatusParams = MalePaStatusRequest
