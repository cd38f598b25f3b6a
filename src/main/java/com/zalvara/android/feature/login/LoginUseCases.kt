package com.zalvara.android.feature.login

import app.forgotpassword.di.ProductTrackingData
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings
import di.factory.LoginUseCasesContract
import session.SessionManager

/**
 * Signs the member in through [loginRepository], then starts the session. The forgot-password
 * tracking data and strings are handed in and read by no call yet.
 */
class LoginUseCases(
    private val loginRepository: LoginRepository,
    private val sessionManager: SessionManager,
    productTrackingData: ProductTrackingData,
    forgotPasswordStrings: ForgotPasswordStrings,
) : LoginUseCasesContract {

    override suspend fun login(login: String, password: String) {
        loginRepository.login(login, password)
        sessionManager.onLoggedIn()
    }
}
