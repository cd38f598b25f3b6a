package app.di3

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import otp.OtpComponent

/**
 * The app graph's part for OtpComponent.
 */
class OtpGraph(private val scope: AppScope) :
    OtpComponent {
    override fun inject(activity: ForgotPasswordOtpActivity): Unit = notWired("inject(ForgotPasswordOtpActivity)")
    override fun inject(activity: ResetPswdActivity): Unit = notWired("inject(ResetPswdActivity)")
}
