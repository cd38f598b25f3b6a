/*
 * Shows the message that was just sent and records the member's yes or no in connectOnly, which
 * both buttons set before dismissing. The answer reaches the listener from onDismiss, so it is
 * reported for every way the sheet closes, not only through the buttons.
 */
package com.zalvara.android.feature.relationship.connect

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * Asks, after a connect was sent, whether the message just sent goes with every connect from now
 * on. The dismiss listener gets the answer (false when the sheet is closed without one).
 */
class MessageConfirmationBottomSheet : BottomSheetDialogFragment() {

    private var dismissListener: ((Boolean) -> Unit)? = null
    /**
     * Starts false, so a sheet closed by back, swipe or a tap outside reports false. The value is
     * not saved, so a recreated sheet also starts from false.
     */
    private var connectOnly = false

    fun setDismissListener(listener: (Boolean) -> Unit) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.layout_message_confirmation, container, false)
        // Reads the message under ConnectBottomSheet2's draft key, the same key newInstance
        // writes. A missing argument leaves the text empty.
        root.findViewById<TextView>(R.id.sentMessage).text = arguments?.getString(ConnectBottomSheet2.ARG_DRAFT)
        root.findViewById<Button>(R.id.saveDefaultYes).setOnClickListener { connectOnly = true; dismissAllowingStateLoss() }
        root.findViewById<Button>(R.id.saveDefaultNo).setOnClickListener { connectOnly = false; dismissAllowingStateLoss() }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(connectOnly)
    }

    companion object {
        fun newInstance(message: String) =
            MessageConfirmationBottomSheet().apply { arguments = bundleOf(ConnectBottomSheet2.ARG_DRAFT to message) }
    }
}
