package allsettings

import auth.session.MemberLoginSource
import kotlin.coroutines.cancellation.CancellationException

/** The member's settings; when the server cannot be reached, the defaults. */
class GetAllSettingsDetailsUseCase(
    private val api: AccountSettingsApi,
    private val memberLogin: MemberLoginSource,
) {
    suspend fun execute(): AllSettingsResponse =
        runCatching { api.getAllSettings(memberLogin.getMemberLogin().orEmpty()) }.getOrElse {
            if (it is CancellationException) throw it
            AllSettingsResponse()
        }
}
