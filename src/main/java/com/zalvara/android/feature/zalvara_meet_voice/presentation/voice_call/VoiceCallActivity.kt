package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call

import android.os.Bundle
import android.widget.Button
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity

/**
 * The voice call screen that an accepted call notification or a started call opens ("action",
 * "call_details" extras). The call itself runs in CometChat, which is not connected here, so the
 * screen only offers to end it.
 */
class VoiceCallActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectVoiceCallActivity(this)
        setContentView(R.layout.activity_voice_call)
        findViewById<Button>(R.id.btn_end_call).setOnClickListener { finish() }
    }
}
