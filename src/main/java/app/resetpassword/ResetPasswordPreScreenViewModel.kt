/*
 * Checks the typed login, asks the presenter to send a code and posts progress and outcome to
 * state.
 */
package app.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.presenter.PreOtpPresenterContract
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.forgot_password.forgot_password_otp.OtpViewState
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings

/** The step before the code: sends a code for the login or e-mail typed, through [presenter]. */
open class ResetPasswordPreScreenViewModel(
    private val presenter: PreOtpPresenterContract,
    private val strings: ForgotPasswordStrings,
) : ViewModel() {

    val state = MutableLiveData<OtpViewState>()

    open fun sendOtp(username: String) {
        // A blank name stops here with strings.enterLogin, and the presenter is never called.
        if (username.isBlank()) {
            state.value = OtpViewState.SendError(strings.enterLogin)
            return
        }
        state.value = OtpViewState.SendingState(true)
        // SendingState(false) is posted before the outcome, so observers see sending end first.
        presenter.sendOtp(username) { result ->
            state.value = OtpViewState.SendingState(false)
            // Success needs SUCCESS status and non-null data; otherwise the presenter's message,
            // or strings.sendFailed when it has none, is shown.
            state.value = if (result.status == Status.SUCCESS && result.data != null) {
                OtpViewState.SendSuccess(result.data)
            } else {
                OtpViewState.SendError(result.message ?: strings.sendFailed)
            }
        }
    }
}
