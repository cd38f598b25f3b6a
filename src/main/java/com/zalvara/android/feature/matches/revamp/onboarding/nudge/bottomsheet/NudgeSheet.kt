/*
 * Base for the onboarding nudge sheets. It inflates the subclass's layout and wires btnPrimary to
 * onPrimary and then dismiss, and btnNotNow to dismiss alone. Every dismissal goes through
 * onDismiss, which runs the dismiss callback and clears it. Sheets must be made with withData,
 * because data reads required arguments.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.feature.nudge.sheet.NudgeBottomSheetData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges

/**
 * A nudge sheet of the matches onboarding: its primary button acts on the nudged profile
 * ([onPrimary]), Not Now or any other way of closing it calls the dismiss callback once.
 */
abstract class NudgeSheet(@LayoutRes private val layout: Int) : BottomSheetDialogFragment() {

    private var dismissCallback: (() -> Unit)? = null
    /**
     * Rebuilt from the arguments on every read. requireArguments throws when withData was never
     * applied. A missing id becomes an empty string, and a missing or unknown nudge value becomes
     * Nudges.first.
     */
    protected val data: NudgeBottomSheetData
        get() = NudgeBottomSheetData(
            requireArguments().getString(PROFILE_ID).orEmpty(),
            Nudges.fromValue(requireArguments().getString(NUDGE).orEmpty()) ?: Nudges.first,
        )

    fun onDismiss(callback: () -> Unit) {
        dismissCallback = callback
    }

    protected abstract fun onPrimary()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false).apply {
            // onPrimary runs before dismiss, so subclass callbacks fire while the sheet is still
            // attached. The dismiss that follows then runs the dismiss callback as well.
            findViewById<View>(R.id.btnPrimary).setOnClickListener {
                onPrimary()
                dismiss()
            }
            findViewById<View>(R.id.btnNotNow).setOnClickListener { dismiss() }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
        // Cleared after it runs, so it fires at most once for each time it is set, even if
        // onDismiss comes again.
        dismissCallback = null
    }

    internal companion object {
        const val PROFILE_ID = "profile_id"
        const val NUDGE = "nudge"

        /**
         * Generic over the subclass, so getInstance gets back its own type. It writes both keys
         * that data reads.
         */
        fun <T : NudgeSheet> T.withData(data: NudgeBottomSheetData): T = apply {
            arguments = Bundle().apply {
                putString(PROFILE_ID, data.profileId)
                putString(NUDGE, data.nudge.value)
            }
        }
    }
}
