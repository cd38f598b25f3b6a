package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.os.Bundle
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The meet settings sheet; the graph fills it when it is created. */
class ZalvaraMeetSettingsBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectMeetSettingsBottomSheet(this)
    }
}
