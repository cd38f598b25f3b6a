/*
 * A dialog fragment that lets the user edit a preset message and send it, together with a checkbox
 * state, to a registered listener. setMessage prefills the input and addCallback registers the
 * receiver. If no callback is set, Send does nothing beyond clearing and dismissing. A text
 * watcher enables the checkbox only after meaningful edits.
 */
package com.zalvara.android.feature.relationship.views

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding2.PremiumMessageDialogBinding
import app.relationship.RelationshipRepository.Message2 as Message

class PremiumMessageDialog : DialogFragment() {

    private var callback: OnSendListener? = null
    private lateinit var message: String
    lateinit var chkDefault: CheckBox

    fun addCallback(callback: OnSendListener) {
        this.callback = callback
    }

    fun setMessage(message: String) {
        this.message = message
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, the dialog cannot be built and an IllegalStateException is
        // thrown.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val binding = PremiumMessageDialogBinding.inflate(LayoutInflater.from(it))
            // If setMessage was never called, the input starts empty.
            if (this::message.isInitialized) {
                binding.messageInput.setText(message)
                // This places the cursor at the end of the prefilled text.
                binding.messageInput.setSelection(message.length)
            }
            chkDefault = binding.chkDefault
            // The checkbox starts disabled; only the text watcher can enable it.
            chkDefault.isEnabled = false
            binding.messageInput.addTextChangedListener(textWatcher)
            builder.setView(binding.root)
                .setPositiveButton("Send") { dialog, id ->
                    try {
                        // The edited text replaces the preset, and the checkbox state travels with
                        // it in Message2.
                        message = binding.messageInput.text.toString()
                        callback?.onSend(Message(message, binding.chkDefault.isChecked))
                    } finally {
                        // The finally block clears message and dismisses the dialog even if onSend
                        // throws; the exception still propagates.
                        message = ""
                        dialog.dismiss()
                    }
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * This holds the result of the last text-change check, which is the same value applied to
     * chkDefault.
     */
    var sendEnabled = false

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The checkbox is only usable once the text differs from the preset message
            sendEnabled = s.toString().trim().length > 3 && s.trim().toString() != message && s.toString().isNotBlank()
            chkDefault.isEnabled = sendEnabled
        }
    }


    /**
     * This is called once per Send press with the edited text and checkbox state.
     */
    interface OnSendListener {
        fun onSend(message: Message)
    }
}
