package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity

import android.os.Bundle
import app.di3.InjectorHolder
import com.zalvara.android.feature.base.BaseActivity

/** The audio and video call settings that account settings opens; the graph fills it when it is created. */
class ZalvaraVOIPSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectVoipSettingsActivity(this)
    }
}
