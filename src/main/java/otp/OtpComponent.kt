/*
 * Injects the forgot-password OTP screen and the password reset screen, one inject method for
 * each.
 */
package otp

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity

/**
 * One-time-password screens.
 */
interface OtpComponent {
    fun inject(activity: ForgotPasswordOtpActivity)
    fun inject(activity: ResetPswdActivity)
}
