package app.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.forgot_password.ForgotPasswordRepository
import com.zalvara.android.feature.forgot_password.forgot_password_otp.OtpViewState

/** The step before the code: sends a code for the login or e-mail typed, on the network pool. */
class ResetPasswordPreScreenViewModel(
    private val repository: ForgotPasswordRepository,
    private val executors: AppExecutors,
) : ViewModel() {

    val state = MutableLiveData<OtpViewState>()

    fun sendOtp(username: String) {
        if (username.isBlank()) {
            state.value = OtpViewState.SendError("Please enter your email ID or member login.")
            return
        }
        state.value = OtpViewState.SendingState(true)
        executors.networkIO().execute {
            val result = repository.sendOtp(username)
            executors.mainThread().execute {
                state.value = OtpViewState.SendingState(false)
                state.value = if (result.status == Status.SUCCESS && result.data != null) {
                    OtpViewState.SendSuccess(result.data)
                } else {
                    OtpViewState.SendError(result.message ?: "Could not send the OTP. Please try again.")
                }
            }
        }
    }
}
