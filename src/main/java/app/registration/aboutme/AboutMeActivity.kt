/*
 * Takes the about-me text, refuses it when blank, stores it in the shared registration input
 * holder, and submits it from a coroutine tied to the page's lifecycle, with the button disabled
 * while the submit runs. On success the session's member login and access token and the registered
 * mobile number are written to the preferences, then home starts with the isRegFlow extra and this
 * page finishes. On failure the server's message, or a fallback string, shows in the error view.
 * Injection in onCreate must come before any of the injected fields is read.
 */
package app.registration.aboutme

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.auth.session.AuthSession
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import home.HomeActivityIntentSelector
import kotlinx.coroutines.launch
import registration.domain.RegInputDataHolder

/**
 * Registration's about-me page: the member's words about herself go to the new profile (AboutMeSubmitter), then home opens
 * with the new member signed in as the sign-in keeps a member (the preferences home reads), from the registration's session.
 */
class AboutMeActivity : AppCompatActivity() {

    /**
     * These are set only by InjectorHolder in onCreate, so reading one before inject throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aboutMeSubmitter: AboutMeSubmitter
    lateinit var regInputDataHolder: RegInputDataHolder
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector
    lateinit var authSession: AuthSession
    lateinit var preferenceHelper: IPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_registration_about_me)
        val text = findViewById<EditText>(R.id.about_me_text)
        val error = findViewById<TextView>(R.id.about_me_error)
        val submit = findViewById<View>(R.id.about_me_submit)
        submit.setOnClickListener {
            // Trimming means input such as "   " counts as empty and is refused without a submit.
            val aboutMe = text.text.toString().trim()
            if (aboutMe.isEmpty()) {
                error.setText(R.string.about_me_empty)
                error.visibility = View.VISIBLE
                return@setOnClickListener
            }
            error.visibility = View.GONE
            // submit() takes no arguments, so the holder is updated with the new text before the
            // call is launched.
            regInputDataHolder.update(regInputDataHolder.regInputData.copy(templateAboutMe = aboutMe))
            submit.isEnabled = false
            lifecycleScope.launch {
                val result = aboutMeSubmitter.submit()
                submit.isEnabled = true
                if (result.success) {
                    // All three preferences are written before startActivity, so they are already
                    // in place when home is started.
                    preferenceHelper.memberId = authSession.getMemberLogin()
                    preferenceHelper.abcToken = authSession.getAccessToken()
                    preferenceHelper.loggerMobile = regInputDataHolder.regInputData.mobileNumber
                    startActivity(homeActivityIntentSelector.createIntent(this@AboutMeActivity).putExtra("isRegFlow", true))
                    // Finishing takes this page off the back stack, so back from home does not
                    // return to the about-me form.
                    finish()
                } else {
                    error.text = result.message ?: getString(R.string.about_me_failed)
                    error.visibility = View.VISIBLE
                }
            }
        }
    }
}
