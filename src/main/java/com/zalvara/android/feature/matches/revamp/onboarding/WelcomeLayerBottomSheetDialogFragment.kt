/*
 * Shows the welcome layer from its layout, injected in onAttach. Get Started calls dismiss(), and
 * onDismiss then runs the listener set through setDismissListener.
 */
package com.zalvara.android.feature.matches.revamp.onboarding

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * The welcome layer of the matches onboarding; Get Started closes it and tells whoever opened it.
 */
class WelcomeLayerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Held only in memory and not in the arguments; if none is set, dismissal tells no one.
     */
    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, so injection is done before the view is built.
        InjectorHolder.injector.injectWelcomeLayerFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_welcome_layer_screen, container, false).apply {
            // Closing goes only through dismiss(), so the listener runs from onDismiss and not
            // from the click.
            findViewById<View>(R.id.btnContinue).setOnClickListener { dismiss() }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, such as back or a touch outside, not only on Get Started, and
        // each time the sheet is dismissed.
        dismissListener?.invoke()
    }
}
