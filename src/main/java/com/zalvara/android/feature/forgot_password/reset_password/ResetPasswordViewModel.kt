/*
 * Checks reset-password input through the injected logic and runs the reset request off the main
 * thread, exposing results as read-only LiveData of ResetPasswordState. resetPassword calls the
 * logic on the network executor, then publishResponse switches to the main-thread executor before
 * writing the outcome to state.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import livedata.StateLiveData
import resetpassword.ResetPasswordContract
import resetpassword.ResetPasswordLogic
import resetpassword.ResetPasswordRepository

class ResetPasswordViewModel( private val resetPasswordLogic: ResetPasswordLogic, private val resetPasswordRepo: ResetPasswordRepository, private val executors: AppExecutors) : ViewModel(), ResetPasswordContract {

    private val state = StateLiveData<ResetPasswordState>()

    override val getState: LiveData<ResetPasswordState>
        get() = state

    override fun isPasswordValid(password: String): Boolean {
        return resetPasswordLogic.isPasswordValid(password)
    }

    override fun checkPasswordsMatch(password: String, confirmPassword: String): Boolean {
        val valid = resetPasswordLogic.arePasswordsMatching(password, confirmPassword)
        // Also pushes the match result to observers, so the screen can react without using the
        // return value.
        state.value = ResetPasswordState.PasswordsMatching(valid)
        return valid
    }

    override fun resetPassword(otp: String, password: String) {
        executors.networkIO().execute {
            // Runs synchronously on the network executor and yields one Resource, which is handed
            // on to be published.
            val local = resetPasswordLogic.resetPassword(otp, password)
            publishResponse(local)
        }
    }

    // State updates are posted on the main thread executor
    private fun publishResponse(response: Resource<ResetPasswordResponse>) {
        executors.mainThread().execute {
            when(response.status){
                Status.LOADING -> {
                    state.value = ResetPasswordState.Loading(true)
                }
                // ERROR and UNSUCCESSFUL are handled alike; Loading(false) is set before Error so
                // observers see the loading flag cleared first.
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    state.value = ResetPasswordState.Loading(false)
                    state.value = ResetPasswordState.Error(response.message)
                }
                Status.SUCCESS -> {
                    state.value = ResetPasswordState.Loading(false)
                    // Requires SUCCESS resources to carry data, since the non-null assertion
                    // throws on the main thread otherwise.
                    state.value = ResetPasswordState.Success(response.data!!)
                }
            }
        }
    }

}
