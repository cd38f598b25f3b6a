/*
 * Each request first sets a busy state on the caller's thread and runs the repository call on the
 * network pool. Back on the main thread, it clears the busy state and then sets success or error.
 * Both values are set one after the other with setValue, so active observers receive the busy-off
 * state and then the outcome.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import androidx.lifecycle.MutableLiveData
import app.di6.AppExecutors
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.forgot_password.ForgotPasswordRepository
import viewmodel.OtpViewModel

/** Checks the forgotten-password code on the network pool and reports back on the main thread. */
class ForgotPasswordOtpViewModel(
    private val repository: ForgotPasswordRepository,
    private val executors: AppExecutors,
) : OtpViewModel() {

    override val state = MutableLiveData<OtpViewState>()

    override fun verifyOtp(otp: String) {
        // setValue must be called on the main thread, so verifyOtp must be too.
        state.value = OtpViewState.Loading(true)
        executors.networkIO().execute {
            val result = repository.verifyOtp(otp)
            executors.mainThread().execute {
                state.value = OtpViewState.Loading(false)
                // A success without data is treated as an error. A missing message is replaced by
                // the fixed text.
                state.value = if (result.status == Status.SUCCESS && result.data != null) {
                    OtpViewState.VerifySuccess(result.data)
                } else {
                    OtpViewState.Error(result.message ?: "Invalid OTP. Please try again.")
                }
            }
        }
    }

    override fun sendOtp(username: String) {
        state.value = OtpViewState.SendingState(true)
        executors.networkIO().execute {
            val result = repository.sendOtp(username)
            executors.mainThread().execute {
                state.value = OtpViewState.SendingState(false)
                // Same rule as verifyOtp: a success needs non-null data, or SendError is set.
                state.value = if (result.status == Status.SUCCESS && result.data != null) {
                    OtpViewState.SendSuccess(result.data)
                } else {
                    OtpViewState.SendError(result.message ?: "Could not send the OTP. Please try again.")
                }
            }
        }
    }
}
