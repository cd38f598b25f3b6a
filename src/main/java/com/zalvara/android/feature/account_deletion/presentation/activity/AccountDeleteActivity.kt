package com.zalvara.android.feature.account_deletion.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import allsettings.AccountSettingsApi
import app.di3.InjectorHolder
import app.ui.navigation.showProfileHiddenToast
import appsupport.DefaultApiDomains
import auth.session.MemberLoginSource
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.BaseActivity
import kotlinx.coroutines.launch
import navigation.BannerProfileGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The hide and delete flows the hide/delete page starts for its result (extra "mode"). Taking a
 * break ("mode_hide") hides the profile until the day the member picks (the server's
 * hide_profile_till_date) and hands the new status back to that page; deleting ("mode_delete")
 * is the site's page.
 */
class AccountDeleteActivity : BaseActivity() {

    lateinit var accountSettingsApi: AccountSettingsApi
    lateinit var memberLogin: MemberLoginSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("mode") == "mode_delete") {
            startActivity(BannerProfileGroup(this, DefaultApiDomains.baseUrl()).createIntent())
            finish()
            return
        }
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.account_delete_taking_break_revamped)
        val durations = findViewById<RadioGroup>(R.id.hide_duration_group)
        findViewById<View>(R.id.hide_profile_button).setOnClickListener { button ->
            val days = when (durations.checkedRadioButtonId) {
                R.id.hide_for_week -> 7
                R.id.hide_for_month -> 30
                else -> 15
            }
            button.isEnabled = false
            hide(days) { button.isEnabled = true }
        }
    }

    /** Hides the profile for [days] days; [onFailure] runs when the server keeps it shown. */
    private fun hide(days: Int, onFailure: () -> Unit) {
        val till = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)
        lifecycleScope.launch {
            val hidden = runCatching {
                accountSettingsApi.updateSetting(memberLogin.getMemberLogin().orEmpty(), "hide_profile_till_date", till)
            }.getOrDefault(false)
            if (hidden) {
                PreferenceUtil.getInstance(this@AccountDeleteActivity).setPreference("hidden_status", till)
                showProfileHiddenToast(till)
            } else {
                Toast.makeText(this@AccountDeleteActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                onFailure()
            }
        }
    }
}
