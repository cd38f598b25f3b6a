/*
 * Builds the sheet's text from its arguments. is_chat picks the chat or call wording for both the
 * title and the send button, created_by fills the message, and show_nudge_alert shows or hides the
 * alert line. The send callback is a property set by show, and it runs after the sheet dismisses.
 * Subclasses call super.onViewCreated first and can then reveal the connect button that this class
 * hides.
 */
package com.zalvara.android.feature.filtered_out_communication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * Shown instead of a profile's contact details when the profile's preferences filter the member
 * out: it says so, and offers to send the member's message (or call request) anyway. The send
 * action closes the sheet and runs the caller's callback.
 */
open class FOCViewContactUpdatedCommBottomSheet : BottomSheetDialogFragment() {

    /**
     * Held on the instance only. A recreated sheet has null here, and the send button then only
     * dismisses.
     */
    var onSend: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_foc_view_contact, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when there are no arguments, so the sheet should be created through show or
        // arguments().
        val args = requireArguments()
        val isChat = args.getBoolean(IS_CHAT)
        // A missing creator becomes an empty string in the message.
        val createdBy = args.getString(CREATED_BY).orEmpty()
        view.findViewById<TextView>(R.id.foc_title).setText(
            if (isChat) R.string.foc_title_chat else R.string.foc_title_call
        )
        view.findViewById<TextView>(R.id.foc_message).text = getString(R.string.foc_message, createdBy)
        view.findViewById<TextView>(R.id.foc_nudge_alert).isVisible = args.getBoolean(SHOW_NUDGE_ALERT)
        view.findViewById<Button>(R.id.foc_send).apply {
            setText(if (isChat) R.string.foc_send_message else R.string.foc_send_request)
            setOnClickListener {
                dismiss()
                onSend?.invoke()
            }
        }
        // Hidden in the base sheet; FOCViewContactConnectUpdatedCommBottomSheet turns it back on.
        view.findViewById<Button>(R.id.foc_connect).isVisible = false
    }

    companion object {
        const val IS_CHAT = "is_chat"
        const val CREATED_BY = "created_by"
        const val PROFILE_ID = "profile_id"
        const val SOURCE = "source"
        const val SHOW_NUDGE_ALERT = "show_nudge_alert"

        /**
         * Shared with the connect subclass, so both sheets store the same keys.
         */
        fun arguments(isChat: Boolean, createdBy: String, profileId: String, source: String, showNudgeAlert: Boolean) =
            bundleOf(
                IS_CHAT to isChat, CREATED_BY to createdBy, PROFILE_ID to profileId, SOURCE to source,
                SHOW_NUDGE_ALERT to showNudgeAlert,
            )

        /**
         * Callers choose this sheet or the connect variant. Each is shown under its own tag.
         */
        fun show(
            isChat: Boolean,
            createdBy: String,
            fragmentManager: FragmentManager,
            profileId: String,
            source: String,
            onSend: () -> Unit,
            showNudgeAlert: Boolean,
        ) {
            FOCViewContactUpdatedCommBottomSheet().apply {
                arguments = arguments(isChat, createdBy, profileId, source, showNudgeAlert)
                this.onSend = onSend
            }.show(fragmentManager, "foc_view_contact")
        }
    }
}
