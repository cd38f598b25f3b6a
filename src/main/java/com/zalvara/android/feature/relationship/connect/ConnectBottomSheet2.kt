/*
 * Shows the connect draft from the arguments in an editable box, inside a layout chosen by
 * layoutId, which subclasses swap. The host sets the listeners as plain fields, so a recreated
 * sheet has none until they are set again. Send passes the box's current text to onSend, then
 * dismisses the sheet.
 */
package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * Connect sheet with the member's connect draft in an editable box. Send hands the (edited)
 * message to the connect-sent listener, then tells the message-sent listener, and closes.
 */
open class ConnectBottomSheet2 : BottomSheetDialogFragment() {

    private var connectSentListener: ((String) -> Unit)? = null
    private var messageSentListener: (() -> Unit)? = null
    protected lateinit var messageInput: EditText

    /**
     * Read only in onCreateView. An overriding layout must still contain connectMessage and
     * sendConnect.
     */
    @get:LayoutRes
    protected open val layoutId: Int = R.layout.layout_premium_connect_1

    fun setConnectSentListener(listener: (String) -> Unit) {
        connectSentListener = listener
    }

    fun setMessageSentListener(listener: () -> Unit) {
        messageSentListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        messageInput = root.findViewById(R.id.connectMessage)
        // Fills the box only on first creation, so a recreated sheet does not reset the member's
        // edits to the draft. With no draft argument the box starts empty.
        if (savedInstanceState == null) messageInput.setText(arguments?.getString(ARG_DRAFT).orEmpty())
        root.findViewById<Button>(R.id.sendConnect).setOnClickListener {
            onSend(messageInput.text.toString())
            dismissAllowingStateLoss()
        }
        return root
    }

    /**
     * The connect listener gets the message before the message-sent listener fires.
     * ConnectBottomSheet3 overrides this without calling super, so neither listener runs for its
     * sheets.
     */
    protected open fun onSend(message: String) {
        connectSentListener?.invoke(message)
        messageSentListener?.invoke()
    }

    companion object {
        const val ARG_DRAFT = "connect_draft"

        fun newInstance(draft: String) = ConnectBottomSheet2().apply { arguments = bundleOf(ARG_DRAFT to draft) }
    }
}
