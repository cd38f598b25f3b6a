/*
 * Pairs an intent factory with a screen that shows the member's stored mobile number. Given a JSON
 * privacy layer, the screen builds one radio option per label. Saving sends the checked label to
 * the settings service. On success it stores the label locally, returns it to the caller and
 * closes; on failure it stays open.
 */
package numberverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import allsettings.AccountSettingsApi
import app.di3.InjectorHolder
import com.google.gson.Gson
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import kotlinx.coroutines.launch
import privacymapper.PrivacyPhoneSettingsLayer

/** Opens [MobileNumberVerificationActivity], the member's contact number screen. */
class MobileNumberVerificationIntentHandler(private val context: Context) : NumberVerificationIntentHandler {
    override fun createIntent(): Intent = Intent(context, MobileNumberVerificationActivity::class.java)
}

/**
 * The member's contact number. Opened from account settings with the phone privacy layer
 * ("privacyPhoneSettingsLayer"), it lists who may see the number; Save keeps the choice on the
 * settings service and hands it back as "current_privacy".
 */
class MobileNumberVerificationActivity : AppCompatActivity() {

    /**
     * Set by the injector in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountSettingsApi: AccountSettingsApi

    lateinit var preferenceHelper: IPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before preferenceHelper is read two lines below.
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_mobile_number_verification)
        findViewById<TextView>(R.id.number_verification_number).text = preferenceHelper.loggerMobile
        // Without the layer extra, the screen shows only the number: it builds no options and does
        // not make the save button visible or set its listener.
        val layer = intent.getStringExtra("privacyPhoneSettingsLayer")
            ?.let { Gson().fromJson(it, PrivacyPhoneSettingsLayer::class.java) } ?: return
        title = layer.title
        val choices = findViewById<RadioGroup>(R.id.number_privacy_options)
        layer.options.forEach { label ->
            val option = RadioButton(this).apply { id = View.generateViewId(); text = label }
            choices.addView(option)
            if (label == layer.selected) choices.check(option.id)
        }
        // A tap with no option checked does nothing.
        findViewById<Button>(R.id.number_privacy_save).apply { isVisible = true }.setOnClickListener { save ->
            val label = choices.children.filterIsInstance<RadioButton>().firstOrNull { it.isChecked }?.text?.toString()
                ?: return@setOnClickListener
            // Disabled while the request runs so repeated taps cannot send twice; it is enabled
            // again only on failure.
            save.isEnabled = false
            lifecycleScope.launch {
                // Any exception thrown by the update counts the same as a false result.
                val saved = runCatching {
                    accountSettingsApi.updateSetting(preferenceHelper.memberLogin, "privacy_phone", label)
                }.getOrDefault(false)
                if (saved) {
                    preferenceHelper.setPhoneStatus(label)
                    // The caller gets the new choice as PrivacySettingItem JSON under
                    // current_privacy.
                    setResult(RESULT_OK, Intent().putExtra("current_privacy", Gson().toJson(PrivacySettingItem(label))))
                    finish()
                } else {
                    save.isEnabled = true
                    Toast.makeText(this@MobileNumberVerificationActivity, R.string.number_privacy_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
