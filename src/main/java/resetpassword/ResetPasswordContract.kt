package resetpassword

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordState

/** The reset-password screen's view model, as the screen sees it. */
interface ResetPasswordContract {
    val getState: LiveData<ResetPasswordState>
    fun isPasswordValid(password: String): Boolean
    fun checkPasswordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String)
}

/** Sets a new password with the code the member verified. Blocking: call it off the main thread. */
interface ResetPasswordRepository {
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
}

/** The password rules, and the reset call. */
class ResetPasswordLogic(private val repository: ResetPasswordRepository) {

    /** At least 6 characters, with a letter and a digit. */
    fun isPasswordValid(password: String): Boolean =
        password.length >= MIN_LENGTH && password.any { it.isLetter() } && password.any { it.isDigit() }

    fun arePasswordsMatching(password: String, confirmPassword: String): Boolean =
        password.isNotEmpty() && password == confirmPassword

    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> =
        if (isPasswordValid(password)) repository.resetPassword(otp, password)
        else Resource.error("Use at least 6 characters with a letter and a digit.")

    private companion object {
        const val MIN_LENGTH = 6
    }
}
