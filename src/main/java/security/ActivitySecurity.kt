package security

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.login.NewLoginActivity

/**
 * Keeps screens behind a signed-in session: without a stored member and token the session is
 * cleared and login opens.
 */
object ActivitySecurity {

    /** After the launch or an app update: signs out when the stored session is not usable. */
    @JvmStatic
    fun check(context: Context) {
        if (!isSignedIn(context)) {
            clearSession(context)
            context.startActivity(loginIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    @JvmStatic
    fun verify(context: Context?) {
        if (context != null) check(context)
    }

    /** For a screen that needs a member: without one, login opens in its place. */
    @JvmStatic
    fun enforce(activity: Activity) {
        if (!isSignedIn(activity)) {
            activity.startActivity(loginIntent(activity))
            activity.finish()
        }
    }

    /** Forgets the member's session and cached data. */
    @JvmStatic
    fun clearSession(context: Context) {
        AppPreferenceHelper.getInstance(context).apply {
            setMemberId(null)
            setAbcToken(null)
            setEnc(null)
            setSessionId(null)
            setMemberInfo(null)
        }
    }

    private fun isSignedIn(context: Context): Boolean = AppPreferenceHelper.getInstance(context).let {
        !it.memberId.isNullOrEmpty() && !it.abcToken.isNullOrEmpty()
    }

    private fun loginIntent(context: Context) = Intent(context, NewLoginActivity::class.java)
}
