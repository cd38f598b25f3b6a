/*
 * Runs the registration page for e-mail, country code and mobile number. Typing, leaving a field
 * and picking a spinner row become actions for the view model. Four state flows drive the field
 * messages, the mobile length limit, the spinner's rows and the button and progress bar. Submit
 * first brings a changed mobile number into the view model's state, and only then sends Submit.
 * The view model's navigation effect opens the career page or home, and this page then finishes.
 */
package registration.page1_4

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import fields.FieldValue
import home.HomeActivityIntentSelector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import registration.page2_2.Page2_2Activity
import javax.inject.Inject

/**
 * The registration page where a new member gives e-mail, country code and mobile number and creates
 * the account (Page1_4ViewModel). Each field shows its check's message; the created account opens the page
 * the server names next (the career page).
 */
class Page1_4Activity : AppCompatActivity() {

    /**
     * Filled by the inject call in onCreate. It must be set before the view model is created from
     * it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    private lateinit var viewModel: Page1_4ViewModel
    /**
     * Mirrors the spinner adapter's rows one for one, because onItemSelected reads this list by
     * position. It is always replaced together with the adapter.
     */
    private var codes: List<FieldValue> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads viewModelFactory; reading it earlier throws for an
        // unset lateinit.
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[Page1_4ViewModel::class.java]
        setContentView(R.layout.fragment_registration_page1_4)
        val email = findViewById<EditText>(R.id.reg_email)
        val mobile = findViewById<EditText>(R.id.reg_mobile)
        val country = findViewById<Spinner>(R.id.reg_country_code)
        val submit = findViewById<Button>(R.id.reg_submit)
        val error = findViewById<TextView>(R.id.reg_error)

        // Each keystroke sends the whole current text, not the change.
        email.doAfterTextChanged { viewModel.handleAction(Page1_4Action.EmailChanged(it.toString())) }
        // Only losing focus counts; cleared is true when the field holds no text at that moment.
        email.setOnFocusChangeListener { _, focused ->
            if (!focused) viewModel.handleAction(Page1_4Action.EmailFocusOut(email.text.toString(), email.text.isEmpty()))
        }
        mobile.doAfterTextChanged { viewModel.handleAction(Page1_4Action.MobileNumberChanged(it.toString())) }
        mobile.setOnFocusChangeListener { _, focused ->
            if (!focused) viewModel.handleAction(Page1_4Action.MobileFocusOut(mobile.text.toString(), mobile.text.isEmpty()))
        }
        country.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The row position indexes codes, which is safe only while codes and the adapter
                // stay paired.
                val item = codes[position]
                // The state collector's setSelection also fires this listener. When the row's
                // value already equals the state's code, nothing is sent, which keeps the two from
                // feeding each other.
                if (item.value != viewModel.getCountryCodeState().value.countryCode) {
                    // Sends the row's label up to its last " (+": a label such as "India (+91)"
                    // becomes "India", and a label without " (+" is sent whole.
                    viewModel.handleAction(Page1_4Action.CountryCodeFocusOut(item.id.substringBeforeLast(" (+")))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // The typed number is checked before the account is asked for, as leaving its field does.
        submit.setOnClickListener {
            // Hides the last server error before the new attempt.
            error.visibility = View.GONE
            val number = mobile.text.toString()
            // Launched in the page's lifecycle scope, so the wait below ends when the page is
            // destroyed.
            lifecycleScope.launch {
                // The state may still hold an older number, for example when the field never lost
                // focus. The typed number is then sent with the current code, and Submit waits
                // until the mobile state reports exactly that number.
                if (viewModel.getMobileState().value.number != number) {
                    viewModel.handleAction(Page1_4Action.MobileDetailsChanged(number, viewModel.getCountryCodeState().value.countryCode))
                    viewModel.getMobileState().first { it.number == number }
                }
                viewModel.handleAction(Page1_4Action.Submit())
            }
        }

        lifecycleScope.launch {
            // A null or empty message hides the field's error view.
            viewModel.getEmailState().collect { show(R.id.reg_email_error, it.errorMessage) }
        }
        lifecycleScope.launch {
            viewModel.getMobileState().collect {
                show(R.id.reg_mobile_error, it.error)
                // The length limit is replaced on every mobile state, so it follows the state's
                // maxLength (10 by default) converted to Int.
                mobile.filters = arrayOf(InputFilter.LengthFilter(it.maxLength.toInt()))
            }
        }
        lifecycleScope.launch {
            viewModel.getCountryCodeState().collect { state ->
                if (state.items != codes) {
                    codes = state.items
                    country.adapter = ArrayAdapter(this@Page1_4Activity, android.R.layout.simple_spinner_dropdown_item, codes.map { it.id })
                }
                // Selects the first row whose value equals the state's code. With no match, the
                // selection is left as it is.
                codes.indexOfFirst { it.value == state.countryCode }.takeIf { it >= 0 }?.let { country.setSelection(it) }
                show(R.id.reg_country_code_error, state.error)
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.collect {
                // The button is usable only when the content allows it and no request is loading.
                submit.isEnabled = it.content.buttonEnabled && !it.content.loading
                findViewById<View>(R.id.reg_progress).visibility = if (it.content.loading) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is Page1_4Effect.Navigate -> {
                        // Only the route "registration_page2" opens the career page. Any other
                        // route opens the home screen chosen by the selector, with isRegFlow set
                        // to true.
                        startActivity(if (effect.route == "registration_page2") Intent(this@Page1_4Activity, Page2_2Activity::class.java)
                            else homeActivityIntentSelector.createIntent(this@Page1_4Activity).putExtra("isRegFlow", true))
                        // Removes this page from the back stack, so going back does not return to
                        // account creation.
                        finish()
                    }
                    is Page1_4Effect.Error -> show(R.id.reg_error, effect.message)
                    // Shows nothing further; the field messages come from the field state
                    // collectors above.
                    Page1_4Effect.ValidationFailed -> Unit
                }
            }
        }
    }

    /**
     * Sets the text and shows the view only for a non-empty message, so null or "" hides it.
     */
    private fun show(id: Int, message: String?) {
        val view = findViewById<TextView>(id)
        view.text = message
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
