/*
 * Fills the field from an optional username extra and sends the trimmed text through the
 * pre-screen view model when the button is tapped. It then reacts to the send states: the button
 * is disabled while sending, errors show below the field, and success opens the code screen. The
 * view model must be set during injection, before the click listener or the observer reads it.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import app.resetpassword.ResetPasswordPreScreenViewModel
import com.nairshaadi.android.R
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.forgot_password_otp.OtpViewState

/**
 * A forgotten password, before the code: the member's e-mail or login (the login form's, when typed)
 * gets a code from the server, then the code screen opens for it.
 */
class ForgotPasswordPreOtpActivity : AppCompatActivity() {

    /**
     * Lateinit: reading it before the injector has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resetPasswordPreScreenViewModel: ResetPasswordPreScreenViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view model is used further down.
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_pre_otp_email_or_phone)
        supportActionBar?.title = getString(R.string.forgot_password)
        val username = findViewById<EditText>(R.id.pre_otp_username)
        val send = findViewById<Button>(R.id.pre_otp_send)
        val error = findViewById<TextView>(R.id.pre_otp_error)
        intent.getStringExtra("username")?.let { username.setText(it) }
        send.setOnClickListener { resetPasswordPreScreenViewModel.sendOtp(username.text.toString().trim()) }
        resetPasswordPreScreenViewModel.state.observe(this) { state ->
            when (state) {
                is OtpViewState.SendingState -> send.isEnabled = !state.value
                is OtpViewState.SendError -> {
                    error.text = state.value
                    error.visibility = View.VISIBLE
                }
                is OtpViewState.SendSuccess -> {
                    error.visibility = View.GONE
                    // The username is read from the field again at this point, so an edit made
                    // while the request was running changes what the code screen receives.
                    startActivity(Intent(this, ForgotPasswordOtpActivity::class.java)
                        .putExtra("username", username.text.toString().trim())
                        .putExtra("message", state.value.message)
                        .putExtra("mobile", state.value.mobile))
                }
                else -> Unit
            }
        }
    }
}
