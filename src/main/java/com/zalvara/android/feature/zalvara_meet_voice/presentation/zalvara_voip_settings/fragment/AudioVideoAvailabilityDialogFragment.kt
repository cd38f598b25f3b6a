package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.di3.InjectorHolder

/** The dialog of when the member takes audio and video calls; the graph fills it when it is created. */
class AudioVideoAvailabilityDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectAudioVideoAvailabilityDialog(this)
    }
}
