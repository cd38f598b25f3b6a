/*
 * Builds the nudge sheet in code as a message and three buttons. Each button runs its listener, if
 * one is set, and then dismisses the sheet. newInstance puts the gender and nudge option into the
 * arguments.
 */
package com.zalvara.android.feature.matches.revamp.nudge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * The my-matches nudge: asks the member to look at their best matches first. Confirming, ignoring
 * and closing each call their listener and dismiss the sheet.
 */
class NudgeBottomSheet : BottomSheetDialogFragment() {

    /**
     * The three listeners can be set at any time before a tap, because each button reads its field
     * only when it is clicked. A null listener just dismisses.
     */
    var onIgnoreListener: (() -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    var onConfirmListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // listener is a lambda returning the field, not the field's value, so a listener assigned
        // after the view is built is still the one called.
        fun button(text: Int, listener: () -> (() -> Unit)?) = Button(context).apply {
            setText(text)
            setOnClickListener {
                listener()?.invoke()
                // Dismisses even when no listener is set. The state-loss variant also works after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.nudge_my_matches_message) })
            addView(button(R.string.nudge_continue) { onConfirmListener })
            addView(button(R.string.nudge_not_now) { onIgnoreListener })
            addView(button(R.string.dialog_btn_cancel) { onCloseListener })
        }
    }

    companion object {
        fun newInstance(gender: String, nudgeOption: Int) = NudgeBottomSheet().apply {
            arguments = Bundle().apply {
                putString("gender", gender)
                putInt("nudge_option", nudgeOption)
            }
        }
    }
}
