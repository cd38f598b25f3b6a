/*
 * Gives the forgot-password OTP screen and the reset-password screen view model factories. Both
 * factories share one lazily made password repository over the scope's auth Retrofit instance.
 */
package app.di3

import com.zalvara.android.feature.forgot_password.ForgotPasswordRepositoryImpl
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordViewModel
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import otp.OtpComponent
import resetpassword.ResetPasswordLogic
import viewmodel.ViewModelFactory

/**
 * The app graph's part for OtpComponent.
 */
class OtpGraph(private val scope: AppScope) :
    OtpComponent {
    /**
     * Made on first use and shared by both screens, so every view model either factory builds gets
     * this same repository.
     */
    private val repository by lazy { ForgotPasswordRepositoryImpl(scope.authRetrofit) }

    override fun inject(activity: ForgotPasswordOtpActivity) {
        // The lambda runs each time the factory creates a view model, so each view model is new
        // but uses the shared repository and executors.
        activity.viewModelFactory = ViewModelFactory { ForgotPasswordOtpViewModel(repository, scope.payments.appExecutors) }
    }
    override fun inject(activity: ResetPswdActivity) {
        // The repository is passed twice: once wrapped in the reset logic and once directly.
        activity.viewModelFactory = ViewModelFactory { ResetPasswordViewModel(ResetPasswordLogic(repository), repository, scope.payments.appExecutors) }
    }
}
