package app.forgotpassword.di

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

/** The server's call that sends a forgotten password's code to the member of a login or e-mail. */
interface ThreadFactoryWrapper {
    /** Blocking. */
    fun sendOtp(username: String): Resource<SendOtpResponseWithData>
}
