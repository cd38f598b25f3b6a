package logout

import allsettings.AccountSettingsApi
import auth.session.MemberLoginSource
import kotlin.coroutines.cancellation.CancellationException

/** Logs the member out: the server's session first (execute), then what the app keeps (logout). */
class SettingsLogoutUseCase(
    private val api: AccountSettingsApi,
    private val memberLogin: MemberLoginSource,
    private val logoutManager: LogoutManager,
) {
    class Result(private val success: Boolean) {
        fun isSuccess(): Boolean = success
    }

    suspend fun execute(): Result =
        Result(runCatching { api.logout(memberLogin.getMemberLogin().orEmpty()) }.getOrElse { if (it is CancellationException) throw it else false })

    suspend fun logout() {
        logoutManager.invoke()
        logoutManager.logoutSuspend()
    }
}
