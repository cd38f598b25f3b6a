package com.zalvara.android.feature.forgot_password

import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import app.forgotpassword.di.ThreadFactoryWrapper
import resetpassword.ResetPasswordRepository

/** The server's forgotten-password calls: send a code, check it, and set the new password with it. */
interface ForgotPasswordRepository : ResetPasswordRepository, ThreadFactoryWrapper {
    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>
}
