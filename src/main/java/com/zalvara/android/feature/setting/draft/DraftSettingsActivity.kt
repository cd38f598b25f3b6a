package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** The drafts settings screen, opened from account settings. */
class DraftSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_drafts_title)
    }
}
