package authstorage

import app.auth.session.AuthSession
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * Copies the signed-in member's token and id from the app preferences into the auth session store
 * (run at sign-in and after an app update, so both stores agree). Nothing is copied while no one is signed in.
 */
class AuthCredSyncTask @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val authSession: AuthSession,
) {
    operator fun invoke() {
        val token = preferenceHelper.abcToken
        val memberId = preferenceHelper.memberId
        if (token.isNullOrEmpty() || memberId.isNullOrEmpty()) return
        authSession.setAccessToken(token)
        authSession.setMemberId(memberId)
    }
}
