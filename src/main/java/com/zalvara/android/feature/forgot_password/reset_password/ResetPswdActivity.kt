/*
 * Checks the new password on the device before calling the server. The rules check runs first,
 * then the match check, and only after both pass is resetPassword called with the code from the
 * extra. The observed states toggle the progress bar, show server errors in the same text view as
 * the local checks, and leave for login on success.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding2.ActivityResetPasswordBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.login.NewLoginActivity
import resetpassword.ResetPasswordContract
import javax.inject.Inject

/**
 * The last step of a forgotten password: a new password, typed twice, set with the verified code
 * (the "otp" extra). On success the member logs in again with it.
 */
class ResetPswdActivity : AppCompatActivity() {

    /**
     * Filled by the injector at the inject call in onCreate, before the view model is created from
     * it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var viewModel: ResetPasswordContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        InjectorHolder.injector.inject(this)
        // Created as ResetPasswordViewModel but used only through ResetPasswordContract.
        viewModel = ViewModelProvider(this, viewModelFactory)[ResetPasswordViewModel::class.java]
        supportActionBar?.title = getString(R.string.forgot_password)
        // A missing extra becomes an empty code, and that empty code is what resetPassword
        // receives.
        val otp = intent.getStringExtra("otp").orEmpty()
        binding.btnReset.setOnClickListener {
            val password = binding.etPassword.text.toString()
            when {
                // The order of the checks decides the message: when a password fails the rules and
                // also differs from the confirmation, only the rules message is shown.
                !viewModel.isPasswordValid(password) -> showError(getString(R.string.reset_password_rules))
                !viewModel.checkPasswordsMatch(password, binding.etConfirmPassword.text.toString()) ->
                    showError(getString(R.string.reset_password_mismatch))
                else -> viewModel.resetPassword(otp, password)
            }
        }
        // Error falls back to the generic failure text when the server gave no message.
        // PasswordsMatching changes nothing here.
        viewModel.getState.observe(this) { state ->
            when (state) {
                is ResetPasswordState.Loading -> binding.progress.visibility = if (state.loading) View.VISIBLE else View.GONE
                is ResetPasswordState.Error -> showError(state.errorMessage ?: getString(R.string.reset_password_failed))
                is ResetPasswordState.Success -> onReset()
                is ResetPasswordState.PasswordsMatching -> Unit
            }
        }
    }

    private fun showError(message: String) {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message
    }

    private fun onReset() {
        Toast.makeText(this, R.string.reset_password_done, Toast.LENGTH_SHORT).show()
        // CLEAR_TOP brings an existing login screen to the front and removes the screens above it.
        // finish then removes this one.
        startActivity(Intent(this, NewLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
