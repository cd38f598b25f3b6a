/*
 * Shows a government ID disclaimer as a bottom sheet: onCreate applies the no-title style, injects
 * the tracker and then reports a shown event, and the view's same button simply dismisses the
 * sheet.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.nairshaadi.android.R
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.BlueTickGovtIdDisclaimerBottomsheetBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import bluetick.BlueTickDisclaimerConfig

class BlueTickGovtIdDisclaimerBottomSheet :
        BaseBottomSheetDialogFragment<BlueTickGovtIdDisclaimerBottomsheetBinding>() {

    @Inject lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    /**
     * API 33 and later use the type-checked getSerializable overload; older versions use the
     * deprecated one with a nullable cast, which yields null for a missing key and throws if the
     * stored value has another type.
     */
    private val entryPoint: BlueTickEntryPoint? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("entry_point", BlueTickEntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("entry_point") as BlueTickEntryPoint?
        }
    }

    override fun getLayoutId(): Int = R.layout.blue_tick_govt_id_disclaimer_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // inject must precede trackShown, which reads the lateinit tracker and would throw if it
        // were unset.
        inject()
        trackShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.same.setOnClickListener { dismiss() }
    }

    private fun inject() {
        InjectorHolder.getInjector().injectGovtIdDisclaimerSheet(this)
    }

    private fun trackShown() {
        // No event is sent when the entry point argument is absent.
        entryPoint?.let {
            blueTickVerificationFlowTracker.track(
                it,
                "shown",
                "ID_VERIFICATIONS_DISCLAIMER"
            )
        }
    }

}
