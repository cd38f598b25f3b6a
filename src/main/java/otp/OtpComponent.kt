package otp

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity

/**
 * One-time-password screens.
 */
interface OtpComponent {
    fun inject(activity: ForgotPasswordOtpActivity)
}
