package malepa

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The member's PA status as the preferences hold it, by name (NOT_ALLOWED until it is saved). */
class PrefsMalePaStatusUsecase(private val prefs: IPreferenceHelper) : MalePaStatusUsecase {
    override fun getStatus(request: MalePaStatusRequest): MalePaStatus = MalePaStatus.valueOf(prefs.malePaStatus)

    override fun observeStatus(): Flow<MalePaStatus> = flow { emit(getStatus(MalePaStatusRequest)) }
}
