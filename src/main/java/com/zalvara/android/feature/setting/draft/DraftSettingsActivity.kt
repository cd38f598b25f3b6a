/*
 * Shows and saves the "edit before connect" switch and lists the member's saved drafts. The switch
 * starts from the stored ConnectStatus. A toggle asks the repository to save the choice on the
 * service. On success the stored status is rewritten with the new choice. On failure the switch is
 * flipped back and the service's message is shown. Below the switch, one line is added for each
 * message type that has a non-blank draft.
 */
package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch

/**
 * The drafts settings screen, opened from account settings: whether the member edits the draft before
 * each connect (saved on the settings service, then kept with the connects sent), and her saved drafts.
 */
class DraftSettingsActivity : AppCompatActivity() {

    /**
     * Filled by the injector in onCreate; reading it before that throws.
     */
    lateinit var draftSettings: IDraftSettings.Repo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_drafts_title)
        // Must run before getDraftSetting below, which needs the injected repository.
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.draft_settings_activity)
        val editBeforeConnect = findViewById<SwitchCompat>(R.id.draft_edit_before_connect)
        val status = draftSettings.getDraftSetting()
        // Set before the listener is attached, so the starting state triggers no save.
        editBeforeConnect.isChecked = status.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
        // While true, the listener ignores changes, so a switch reverted in code is not saved.
        var reverting = false
        editBeforeConnect.setOnCheckedChangeListener { view, checked ->
            if (reverting) return@setOnCheckedChangeListener
            val choice = if (checked) ConnectStatus.EditBeforeConnect.Y else ConnectStatus.EditBeforeConnect.N
            lifecycleScope.launch {
                val result: Resource<Any> = draftSettings.updateDraftSetting(choice)
                if (result.status == Status.SUCCESS) {
                    // Re-reads the stored status and replaces only editBeforeConnect, so the
                    // stored connectCount stays as it was.
                    draftSettings.updateConnectCount(draftSettings.getDraftSetting().copy(editBeforeConnect = choice))
                } else {
                    reverting = true
                    // Setting isChecked calls the listener again at once; the flag set just above
                    // makes that call return.
                    view.isChecked = !checked
                    reverting = false
                    Toast.makeText(this@DraftSettingsActivity, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        val drafts = findViewById<LinearLayout>(R.id.draft_list)
        // Lines follow the enum's order; a type with a null or blank draft adds no line.
        PremiumMessagePreferenceWriter.Type.values().forEach { type ->
            draftSettings.getDraftForType(type)?.takeIf { it.isNotBlank() }?.let { draft ->
                drafts.addView(TextView(this).apply { text = "${type.name}: $draft"; setPadding(0, 16, 0, 16) })
            }
        }
    }
}
