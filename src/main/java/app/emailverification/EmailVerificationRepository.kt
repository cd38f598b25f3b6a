/*
 * Wraps the e-mail API so that callers get success flags instead of exceptions. After a successful
 * address change it keeps the stored member info in step. Any failure other than cancellation
 * becomes a result with success false. isValidEmail is a separate syntax check on the trimmed
 * text.
 */
package app.emailverification

import app.emailverification.mapping.toResendResult
import app.emailverification.mapping.toUpdateResult
import app.emailverification.model.ResendEmailResult
import app.emailverification.model.UpdateEmailResult
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel
import kotlin.coroutines.cancellation.CancellationException

/** The server's e-mail verification calls for the signed-in member. */
interface EmailVerificationApi {
    suspend fun resendEmail(): ResendEmailNetworkModel
    suspend fun updateEmail(email: String): UpdateEmailNetworkModel
}

/**
 * The member's e-mail address and its verification: sending the verification mail again, and
 * changing the address (which the preferences then hold). A failed call is an unsuccessful result.
 */
class EmailVerificationRepository(
    private val api: EmailVerificationApi,
    private val preferenceHelper: IPreferenceHelper,
) {
    /**
     * Returns an empty string when there is no stored member info or it holds no e-mail.
     */
    fun email(): String = preferenceHelper.getMemberInfo()?.memberEmail.orEmpty()

    /**
     * CancellationException is rethrown so that coroutine cancellation still propagates instead of
     * being reported as a failed resend.
     */
    suspend fun resendEmail(): ResendEmailResult =
        runCatching { api.resendEmail().toResendResult() }.getOrElse { if (it is CancellationException) throw it else ResendEmailResult(false) }

    suspend fun updateEmail(email: String): UpdateEmailResult {
        val result = runCatching { api.updateEmail(email).toUpdateResult() }.getOrElse { if (it is CancellationException) throw it else UpdateEmailResult(false) }
        // Only a successful change touches the preferences, and nothing is written when no member
        // info is stored.
        if (result.success) {
            preferenceHelper.getMemberInfo()?.let {
                it.memberEmail = email
                // The member info is changed in place and then written back, so later calls to
                // email() return the new address.
                preferenceHelper.setMemberInfo(it)
            }
        }
        return result
    }

    companion object {
        private val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

        fun isValidEmail(email: String): Boolean = EMAIL.matches(email.trim())
    }
}
