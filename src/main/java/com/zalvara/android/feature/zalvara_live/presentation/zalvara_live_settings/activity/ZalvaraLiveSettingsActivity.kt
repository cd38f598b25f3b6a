/*
 * When created, the screen sets its title from zalvara_live_settings_title. No layout is set here.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** The Zalvara Live settings screen, opened from account settings. */
class ZalvaraLiveSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.zalvara_live_settings_title)
    }
}
