/*
 * Drives the forgot-password OTP screen. It shows the message from the launching intent and
 * collects a four-character code in four one-character boxes. As soon as all four boxes hold text,
 * typed or filled from an SMS read by the SMS Retriever, it hands the code to the view model for
 * verification. A 30-second countdown runs first; when it ends, a clickable resend link appears,
 * and a resend request disables the boxes until the observed view model state reports sending,
 * sent or failed. onCreate binds the layout and injects before building the view model, then wires
 * listeners and starts the countdown; the SMS receiver is released in each onStop and registered
 * again in onStart.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking

import app.binding2.ActivityEnterOtpBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import viewmodel.OtpViewModel

/**
 * Screen where the user enters the OTP sent for a forgotten password.
 * The OTP can also be read automatically through the SMS Retriever.
 */
class ForgotPasswordOtpActivity : AppCompatActivity(),
    View.OnKeyListener, View.OnLongClickListener {

    // ─── SMS Retriever ────────────────────────────────────────────────────────

    private val smsReceiver = SmsBroadcastReciever(
        ::otpReceived,
        ::otpTimedOut,
        ::otpError
    )

    // ─── State ────────────────────────────────────────────────────────────────

    lateinit var binding: ActivityEnterOtpBinding

    /**
     * Created in onCreate; every verify and send request goes through it, and its observed state
     * drives the screen.
     */
    private lateinit var viewModel: OtpViewModel

    /**
     * Sent to the view model on resend; stays empty unless the intent supplied it.
     */
    private var username   = ""
    /**
     * Text shown in tvMessage; when mobile is non-empty, highlightMobile expects this text to
     * contain it.
     */
    private var message    = ""
    private var mobile     = ""
    /**
     * Last code composed from the four boxes, rebuilt on every box change and passed on to the
     * reset screen.
     */
    private var otp        = ""
    /**
     * Gate for resend clicks: cleared once a resend is sent and set again only on SendSuccess or
     * SendError, so more taps during one request send nothing.
     */
    var canResend  = true
    /**
     * The one running countdown; startCountdown cancels it before replacing it, and onDestroy
     * cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True while smsReceiver is registered; it keeps onStart from registering a second time right
     * after onCreate already did.
     */
    private var smsReceiverRegistered = false

    // Injected by the component; used in onCreate to create the ViewModel.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory


    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_otp)
        // Injection fills viewModelFactory, so it has to run before the provider on the next line
        // reads it.
        InjectorHolder.injector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordOtpViewModel::class.java)

        setupActionBar()
        readIntentExtras()
        setupListeners()
        // Starts last, once the views, the SMS receiver and the state observer are wired.
        startCountdown()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    private fun setupActionBar() {
        supportActionBar?.title = getString(R.string.forgot_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Keeps the keyboard closed on entry and lets the layout shrink above it once it opens.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    fun readIntentExtras() {
        // Each field keeps its empty default unless Utils.checkIfEmpty reports the extra as
        // non-empty; the elvis only satisfies nullability.
        if (!Utils.checkIfEmpty(intent.getStringExtra("username"))) {
            username = intent.getStringExtra("username") ?: ""
        }
        if (!Utils.checkIfEmpty(intent.getStringExtra("message"))) {
            message = intent.getStringExtra("message") ?: ""
        }
        if (!Utils.checkIfEmpty(intent.getStringExtra("mobile"))) {
            mobile = intent.getStringExtra("mobile") ?: ""
        }
        // Runs after the extras are read, because showMessage decides on highlighting from mobile.
        showMessage()
    }


    private fun setupListeners() {
        addOtpTextWatchers()
        setFocusListeners()
        setKeyListeners()
        setLongClickListeners()
        startSmsRetriever()

        // Tapping outside the boxes closes the keyboard.
        binding.clRoot.setOnClickListener { hideKeyboard(binding.clRoot) }

        binding.tvEditUsername.setOnClickListener {
            FirebaseTracking.trackEvent(
                "forgot_password",
                Bundle().apply {
                    putString("event_type", "edit_username")
                }
            )
            // Closing this screen returns to the previous one, where the username can be changed.
            finish()
        }

        // ── ViewModel observer ────────────────────────────────────────────
        // Single place where Activity reacts to all state changes.
        viewModel.state?.observe(this) { state: OtpViewState ->
            when (state) {
                is OtpViewState.Loading      -> onLoading(state.value)
                is OtpViewState.Error        -> onError(state.value!!)
                is OtpViewState.VerifySuccess -> navigateToReset(state.value)

                is OtpViewState.SendingState -> setSendingState(state.value)

                is OtpViewState.SendError -> {
                    // A finished send, failed or not, reopens the gate that resend clicks check.
                    canResend = true
                    showOtpSendError(state.value!!)
                }

                is OtpViewState.SendSuccess -> {
                    canResend = true
                    onOtpSent(state.value)
                }

            }
        }
    }

    // ─── State handlers ───────────────────────────────────────────────────────

    fun onLoading(isLoading: Boolean) {}

    fun onError(errorMsg: String) {
        showError(errorMsg)
    }

    fun navigateToReset(sendOtpResponse: VerifyOtpResponse) {
        // The reset screen gets the code as composed from the four boxes.
        val intent = Intent(this, ResetPswdActivity::class.java).apply {
            putExtra("otp", otp)
        }
        startActivity(intent)
        // Finishing removes this screen, so going back from the reset screen does not return here.
        finish()
    }


    // ─── SMS Retriever ────────────────────────────────────────────────────────

    private fun startSmsRetriever() {
        // Starts Play Services listening for the verification SMS; a failure is only printed, and
        // manual entry still works.
        SmsRetriever.getClient(this).startSmsRetriever()
            .addOnSuccessListener { }
            .addOnFailureListener { it.printStackTrace() }

        val filter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        // On API 34 and later a runtime receiver must state whether it is exported; it must be,
        // because the broadcast comes from Play Services, another app. SEND_PERMISSION limits
        // senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
        smsReceiverRegistered = true
    }

    /** Called by the SMS receiver with the OTP it read — fills the fields and verifies. */
    private fun otpReceived(otp: String) {
        FirebaseTracking.trackEvent(
            "forgot_password",
            Bundle().apply {
                putString("event_type", "sms_receiver_success")
            }
        )
        // Setting box 4 fires its watcher, which verifies the code, so no separate verify call is
        // made here.
        fillOtpFields(otp)
        FirebaseTracking.trackEvent(
            "forgot_password",
            Bundle().apply {
                putString("event_type", "auto_verify")
            }
        )
    }

    /** Called by the SMS receiver */
    private fun otpTimedOut() {
        FirebaseTracking.trackEvent(
            "forgot_password",
            Bundle().apply {
                putString("event_type", "sms_receiver_timeout")
            }
        )
    }

    /** Called by the SMS receiver */
    private fun otpError() {
        FirebaseTracking.trackEvent(
            "forgot_password",
            Bundle().apply {
                putString("event_type", "sms_receiver_error")
            }
        )
    }

    // ─── Resend Logic ────────────────────────────────────────────────────────


    private fun buildResendFooter(footerText: String): SpannableStringBuilder {

        // Precondition: footerText contains the resend_otp string; otherwise indexOf gives -1 and
        // setSpan throws. The span starts there and covers as many characters as the resend string
        // has.
        val spannable = SpannableStringBuilder(footerText)

        val resendText = getString(R.string.resend_otp)
        val startIndex = footerText.indexOf(resendText)
        val endIndex = startIndex + getString(R.string.resend).length

        spannable.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {

                // Recolors the link at once as tap feedback; after 100 ms the footer is rebuilt in
                // its normal look.
                showResendMessage(
                    footerText,
                    ContextCompat.getColor(
                        application,
                        R.color.blue_15
                    )
                )

                Handler().postDelayed({
                    showResendFooter()

                    // canResend drops to false after the request, so a second tap before the view
                    // model answers only redraws the footer.
                    if (canResend) {
                        resendOtp()
                        canResend = false
                    }

                }, 100)
            }

            override fun updateDrawState(ds: TextPaint) {

                super.updateDrawState(ds)

                // The link text is drawn without underline or bold.
                ds.isUnderlineText = false
                ds.isFakeBoldText = false

                ds.linkColor = ContextCompat.getColor(
                    application,
                    R.color.blue_4
                )
            }

        }, startIndex, endIndex, 0)

        return spannable
    }


    fun showResendFooter() {

        val footerText = getString(R.string.resend_footer)

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvCounterAndResend.movementMethod = LinkMovementMethod.getInstance()

        val span = buildResendFooter(footerText)

        binding.tvCounterAndResend.setText(
            span,
            TextView.BufferType.SPANNABLE
        )
    }

    /** Clears the fields, shows a green "OTP Sent" and restarts the countdown. */
    fun onOtpSent(sendOtpResponse: SendOtpResponseWithData) {
        // Clearing the boxes fires their watchers, but with fewer than four characters no verify
        // is sent, and box 4's watcher skips an empty box.
        clearOtpFields()
        binding.tvCounterAndResend.visibility = View.VISIBLE


        // The one-second delay below keeps this green notice visible before the countdown text
        // replaces it.
        binding.tvCounterAndResend.text =
            Html.fromHtml("<font color='#0ed279'>OTP Sent</font>", 0)

        Handler().postDelayed({ startCountdown() }, 1000)
    }

    fun showOtpSendError(errorMessage: String) {

        // For 700 ms the counter shows Sending OTP... with the boxes disabled. Then the resend
        // link returns, the boxes are re-enabled, and the message goes to tvSendError while
        // tvError and the icon show.
        setResendVisible(true)

        binding.tvError.visibility = View.GONE

        binding.tvCounterAndResend.text = "Sending OTP..."
        hideKeyboard(binding.tvCounterAndResend)

        // Disable OTP fields
        binding.edtOtp1.isEnabled = false
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false

        Handler().postDelayed({

            setResendVisible(true)
            // The clickable resend footer replaces the sending text.
            showResendFooter()
            hideKeyboard(binding.tvCounterAndResend)

            // Enable OTP fields
            binding.edtOtp1.isEnabled = true
            binding.edtOtp2.isEnabled = true
            binding.edtOtp3.isEnabled = true
            binding.edtOtp4.isEnabled = true

            binding.tvError.visibility = View.VISIBLE
            binding.errorIcon.visibility = View.VISIBLE
            binding.tvSendError.text = errorMessage

        }, 700)
    }

    /** Called directly on ViewModel SendingState. */
    fun setSendingState(isSending: Boolean) {
        // The counter shows only while sending. Its text is set either way, and when sending ends
        // the boxes are re-enabled, undoing resendOtp.
        setResendVisible(isSending)
        if (isSending) binding.tvError.visibility = View.GONE
        binding.tvCounterAndResend.text = "Sending OTP..."
        hideKeyboard(binding.tvCounterAndResend)
        if (!isSending) {
            binding.edtOtp1.isEnabled = true
            binding.edtOtp2.isEnabled = true
            binding.edtOtp3.isEnabled = true
            binding.edtOtp4.isEnabled = true
        }
    }

    fun startCountdown() {
        // Shows the counter and the auto-reading layout and hides any error before the first tick.
        showCountdown()
        // Runs for 30 s and ticks every 1 s. Each call replaces the running timer with a new one.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(l: Long) {
                updateCountdown(l)
            }

            override fun onFinish() {
                // When the 30 s run out without a verified code, auto-reading is reported as
                // unsuccessful and the resend link replaces the counter.
                binding.layoutAutoReading.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(R.string.auto_reading_unsuccessful)
                showResendFooter()
            }
        }.start()
    }


    /** UI-only visual transitions — no business logic here. */
    fun setKeyListeners() {
        // All four boxes share this activity's onKey, which handles delete in an empty box.
        binding.edtOtp4.setOnKeyListener(this)
        binding.edtOtp3.setOnKeyListener(this)
        binding.edtOtp2.setOnKeyListener(this)
        binding.edtOtp1.setOnKeyListener(this)
    }


    fun showCountdown() {
        setResendVisible(true)
        binding.layoutAutoReading.visibility = View.VISIBLE
        hideCountdownViews()
    }

    fun showResendMessage(footerText: String, color: Int) {

        val resendText = getString(R.string.resend_otp)
        // Uses the same span bounds as buildResendFooter, so the colored part matches the
        // clickable part.
        val startIndex = footerText.indexOf(resendText)
        val endIndex = startIndex + getString(R.string.resend).length

        val spannable = SpannableString(footerText)

        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvCounterAndResend.text = spannable
    }

    fun updateCountdown(l: Long) {
        // Integer division truncates: 29 400 ms left shows 29 secs.
        binding.tvCounterAndResend.text = "You can resend OTP in " + l / 1000 + " secs"
    }

    // ─── OTP Filling ─────────────────────────────────────────────────────────

    /**
     * Simple helper to clear all OTP fields and their clear-icons.
     */
    fun clearOtpFields() {
        binding.edtOtp1.setText("")
        binding.edtOtp2.setText("")
        binding.edtOtp3.setText("")
        binding.edtOtp4.setText("")

        // With every box empty and unfocused, updateClearIcons below shows all four icons.
        binding.edtOtp1.clearFocus()
        binding.edtOtp2.clearFocus()
        binding.edtOtp3.clearFocus()
        binding.edtOtp4.clearFocus()

        updateClearIcons()   // <-- icons reset here
    }

    fun fillOtpFields(verificationCode: String) {
        try {
            // Nothing changes when the view model reports the code as empty.
            if (!viewModel.isOtpEmpty(verificationCode)) {
                binding.ivOtp1.visibility = View.GONE
                binding.ivOtp2.visibility = View.GONE
                binding.ivOtp3.visibility = View.GONE
                binding.ivOtp4.visibility = View.GONE

                // Each box takes one character; 4821 fills 4, 8, 2 and 1, and characters past the
                // fourth are ignored. A code shorter than four makes substring throw after the
                // earlier boxes are set, and the catch below records it.
                binding.edtOtp1.setText(verificationCode.substring(0, 1))
                binding.edtOtp2.setText(verificationCode.substring(1, 2))
                binding.edtOtp3.setText(verificationCode.substring(2, 3))
                binding.edtOtp4.setText(verificationCode.substring(3, 4))
                // Puts the cursor after the last character.
                binding.edtOtp4.setSelection(Utils.getText(binding.edtOtp4).length)

                // Rebuilt from the boxes rather than copied from verificationCode, so it holds
                // exactly what the boxes show.
                otp = "" + binding.edtOtp1.text +
                        binding.edtOtp2.text +
                        binding.edtOtp3.text +
                        binding.edtOtp4.text

                // Box 4's watcher has already called verifyOtp when the boxes together hold four
                // characters.
                if (otp.length == 4) {
                    binding.layoutAutoReading.visibility = View.VISIBLE
                    binding.tvAutoReading.text = getString(R.string.auto_reading_otp)
                } else {
                    // Reached when the boxes hold other than four characters in total.
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.setError("Invalid OTP !!")
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // ─── Visual helpers (pure UI — zero logic) ────────────────────────────────

    fun hideCountdownViews() {
        binding.tvError.visibility = View.GONE
        binding.errorIcon.visibility = View.GONE
    }

    fun setResendVisible(visible: Boolean) {

        binding.tvCounterAndResend.visibility =
            if (visible) View.VISIBLE else View.GONE
    }


    fun highlightMobile() {
        // Precondition: message contains mobile; a missing number gives -1 and setSpan throws.
        // Only the number's typeface changes; size 0 and null colors keep the rest of the text's
        // look.
        val start = message.indexOf(mobile)
        val end = start + mobile.length

        val sb = SpannableString(message)

        sb.setSpan(
            TextAppearanceSpan("sans-serif-medium", 0, 0, null, null),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvMessage.text = sb
    }


    fun showMessage() {
        // With no mobile there is nothing to highlight, so the message is shown as is.
        if (mobile.isNotEmpty()) {
            highlightMobile()
            return
        }
        binding.tvMessage.text = message
    }

    fun showError(errorMessage: String) {
        // Hides the auto-reading notice so the error takes its place.
        binding.layoutAutoReading.visibility = View.GONE
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = errorMessage
        hideKeyboard(binding.tvError)
    }

    fun addOtpTextWatchers() {
        binding.edtOtp1.addTextChangedListener(OtpTextWatcher(binding.edtOtp1))
        binding.edtOtp2.addTextChangedListener(OtpTextWatcher(binding.edtOtp2))
        binding.edtOtp3.addTextChangedListener(OtpTextWatcher(binding.edtOtp3))
        binding.edtOtp4.addTextChangedListener(OtpTextWatcher(binding.edtOtp4))
    }

    /** Moves focus to the next OTP box and checks the entered code. */
    inner class OtpTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * A character in boxes 1 to 3 moves focus to the next box; every change there, deletes
         * included, rebuilds the code through onOtpChanged.
         */
        override fun afterTextChanged(editable: Editable) {
            val value = editable.toString()
            when (view.id) {
                R.id.edt_otp_1 -> {
                    if (value.length == 1) binding.edtOtp2.requestFocus()
                    onOtpChanged()
                }
                R.id.edt_otp_2 -> {
                    if (value.length == 1) binding.edtOtp3.requestFocus()
                    onOtpChanged()
                }
                R.id.edt_otp_3 -> {
                    if (value.length == 1) binding.edtOtp4.requestFocus()
                    onOtpChanged()
                }
                R.id.edt_otp_4 -> {
                    // Box 4 only rechecks when it holds text, so clearing it does not call
                    // onOtpChanged.
                    if (binding.edtOtp4.text.toString() != "") {
                        onOtpChanged()
                    }
                }
            }
        }
    }

    private fun onOtpFieldFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            when (view.id) {
                R.id.edt_otp_1 -> {
                    // Shows the icon for every empty box, then hides it for the box that gained
                    // focus; losing focus changes nothing.
                    updateClearIcons()
                    binding.ivOtp1.visibility = View.GONE;
                }

                R.id.edt_otp_2 -> {
                    updateClearIcons()
                    binding.ivOtp2.visibility = View.GONE;
                }

                R.id.edt_otp_3 -> {
                    updateClearIcons()
                    binding.ivOtp3.visibility = View.GONE;
                }

                R.id.edt_otp_4 -> {
                    updateClearIcons()
                    binding.ivOtp4.visibility = View.GONE;
                }
            }

        }
    }

    fun setFocusListeners() {
        setFocusListener(binding.edtOtp1)
        setFocusListener(binding.edtOtp2)
        setFocusListener(binding.edtOtp3)
        setFocusListener(binding.edtOtp4)
    }

    fun setFocusListener(editText: EditText) {
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onOtpFieldFocusChange(v, hasFocus) }
    }



    /**
     * Single clean path: after ALL 4 boxes are filled → hand the complete OTP to
     * the ViewModel.  No multi-field logic lives here.
     */
    fun onOtpChanged() {
        // Joins the boxes in order; 4, 8, 2 and 1 give 4821. A partial code is stored but not
        // sent.
        otp = ("" + binding.edtOtp1.text
                + binding.edtOtp2.text
                + binding.edtOtp3.text
                + binding.edtOtp4.text)
        // Each change that leaves four characters sends a verify request, so editing a full code
        // sends again.
        if (otp.length == 4) {
            viewModel.verifyOtp(otp)
            FirebaseTracking.trackEvent(
                "forgot_password",
                Bundle().apply {
                    putString("event_type", "manual_verify")
                }
            )
        }
    }

    fun updateClearIcons() {

        // An icon shows only while its box is empty.
        binding.ivOtp1.visibility =
            if (binding.edtOtp1.text?.isEmpty() == true) View.VISIBLE else View.GONE

        binding.ivOtp2.visibility =
            if (binding.edtOtp2.text?.isEmpty() == true) View.VISIBLE else View.GONE

        binding.ivOtp3.visibility =
            if (binding.edtOtp3.text?.isEmpty() == true) View.VISIBLE else View.GONE

        binding.ivOtp4.visibility =
            if (binding.edtOtp4.text?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    /** Disables the fields and asks the ViewModel to send a new OTP. */
    fun resendOtp() {
        // The boxes stay disabled until setSendingState(false) or showOtpSendError re-enables
        // them.
        binding.edtOtp1.isEnabled = false
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false

        // Sends the username from the intent, which is empty if none was passed.
        viewModel.sendOtp(username)
        FirebaseTracking.trackEvent(
            "forgot_password",
            Bundle().apply {
                putString("event_type", "resend")
            }
        )
    }

    // ─── Key handling (UI-only back-navigation) ───────────────────────────────

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only on the down event of delete, so one press is handled once.
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (v?.id) {
                // Delete in an empty box clears the box before it and moves focus there; box 1 has
                // no box before it.
                R.id.edt_otp_4 -> if (Utils.getText(binding.edtOtp4) == "") {
                    binding.edtOtp3.setText("")
                    binding.edtOtp3.requestFocus()
                }
                R.id.edt_otp_3 -> if (Utils.getText(binding.edtOtp3) == "") {
                    binding.edtOtp2.setText("")
                    binding.edtOtp2.requestFocus()
                }
                R.id.edt_otp_2 -> if (binding.edtOtp2.text?.isEmpty() == true) {
                    binding.edtOtp1.setText("")
                    binding.edtOtp1.requestFocus()
                }
            }
        }
        // Returning false lets the EditText still process the key itself.
        return false
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ─── Long-click suppression ───────────────────────────────────────────────

    fun setLongClickListeners() {
        binding.edtOtp4.setOnLongClickListener(this)
        binding.edtOtp2.setOnLongClickListener(this)
        binding.edtOtp3.setOnLongClickListener(this)
        binding.edtOtp1.setOnLongClickListener(this)
    }

    /**
     * Consuming every long click stops the boxes from running their default long-click handling,
     * such as text selection.
     */
    override fun onLongClick(v: View?): Boolean = true

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws; the exception is recorded
            // and the flag is cleared either way.
            unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        smsReceiverRegistered = false
    }

    override fun onStart() {
        super.onStart()
        // The receiver is released in onStop, so it is registered again when the screen returns.
        if (!smsReceiverRegistered) startSmsRetriever()
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks cannot run against a destroyed screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
