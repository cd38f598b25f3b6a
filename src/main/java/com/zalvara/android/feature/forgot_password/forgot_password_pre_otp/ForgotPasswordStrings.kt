package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.content.Context
import com.nairshaadi.android.R

/** The forgotten-password step's messages, from the app's strings. */
class ForgotPasswordStrings(context: Context) {
    /** Shown when no e-mail or member login is typed. */
    val enterLogin: String = context.getString(R.string.pre_otp_enter_login)
    /** Shown when the server gave no code and no message of its own. */
    val sendFailed: String = context.getString(R.string.pre_otp_send_failed)
}
