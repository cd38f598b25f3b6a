package verification

import allsettings.AccountSettingsApi
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlin.coroutines.cancellation.CancellationException

/** Whether other members see the verification badge. */
data class VerificationConsentParams(val visibleToAll: Boolean)

/** Stores the badge choice with the server and, once it took it, in the preferences. */
class UpdateVerificationConsentUseCase(
    private val api: AccountSettingsApi,
    private val preferenceHelper: IPreferenceHelper,
) {
    suspend fun execute(params: VerificationConsentParams) {
        val flag = if (params.visibleToAll) "Y" else "N"
        if (runCatching { api.updateSetting(preferenceHelper.getMemberInfo().memberLogin, "verification_badge", flag) }.getOrElse { if (it is CancellationException) throw it else false }) {
            preferenceHelper.setAadharConsent(flag)
        }
    }
}
