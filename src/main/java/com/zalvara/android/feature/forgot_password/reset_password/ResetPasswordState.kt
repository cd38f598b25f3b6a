/*
 * The states the reset-password screen observes: whether the two passwords match, a loading flag,
 * a possibly null error message, and the server's successful response.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse

sealed class ResetPasswordState {
    data class PasswordsMatching(val isValid: Boolean) : ResetPasswordState()
    data class Loading(val loading: Boolean) : ResetPasswordState()
    data class Error(val errorMessage: String?) : ResetPasswordState()
    data class Success(val resetPasswordResponse: ResetPasswordResponse) : ResetPasswordState()
}
