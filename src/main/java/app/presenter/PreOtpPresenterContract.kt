package app.presenter

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

/** The step before the code: sends a code for a login or e-mail; [onResult] runs on the main thread. */
interface PreOtpPresenterContract {
    fun sendOtp(username: String, onResult: (Resource<SendOtpResponseWithData>) -> Unit)
}
