/*
 * Adds tracking to the reset-password pre-screen view model: each request for a code first records
 * a forgot_password "send_otp" event, then goes to the parent's sendOtp.
 */
package app.forgotpassword.di

import app.presenter.PreOtpPresenterContract
import app.resetpassword.ResetPasswordPreScreenViewModel
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings

/** The pre-OTP screen's view model, tracking each code asked for. */
class RenvaNia(
    private val compositeTracker: CompositeTracker,
    preOtpPresenterContract: PreOtpPresenterContract,
    private val productTrackingData: ProductTrackingData,
    forgotPasswordStrings: ForgotPasswordStrings,
) : ResetPasswordPreScreenViewModel(preOtpPresenterContract, forgotPasswordStrings) {

    override fun sendOtp(username: String) {
        // The event is tracked before the parent call, so it is recorded even if sending then
        // fails.
        compositeTracker.track(productTrackingData.event("send_otp"))
        super.sendOtp(username)
    }
}
