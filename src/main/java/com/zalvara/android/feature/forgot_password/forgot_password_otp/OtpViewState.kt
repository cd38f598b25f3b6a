/*
 * The states the code screens observe. The verify flow uses Loading, Error and VerifySuccess. The
 * send flow uses SendingState, SendError and SendSuccess. In Loading and SendingState, true marks
 * a request in progress.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse

sealed class OtpViewState {
    data class Loading(val value: Boolean) : OtpViewState()
    data class Error(val value: String?) : OtpViewState()
    data class VerifySuccess(val value: VerifyOtpResponse) : OtpViewState()
    data class SendingState(val value: Boolean) : OtpViewState()
    data class SendError(val value: String?) : OtpViewState()
    data class SendSuccess(val value: SendOtpResponseWithData) : OtpViewState()
}
