package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.forgot_password.forgot_password_otp.OtpViewState

/** A screen where the member enters a code sent to them, and can have it sent again. */
abstract class OtpViewModel : ViewModel() {
    abstract val state: LiveData<OtpViewState>?

    fun isOtpEmpty(code: String?): Boolean = code.isNullOrBlank()

    abstract fun verifyOtp(otp: String)

    abstract fun sendOtp(username: String)
}
