/*
 * Shows why a session can't start as a bottom sheet whose only content is one padded TextView. The
 * base sheet takes its text from message(), which by default reads the ARG_MESSAGE string from the
 * fragment's arguments. Subclasses either override message() or put ARG_MESSAGE into the bundle
 * their newInstance builds. The arguments must be set before the view is created, because
 * message() reads them with requireArguments.
 */
package com.zaltedor.astrollogers_listing.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason

/** The server's reason why a session can't start now, as one line of text. */
open class SessionRefusalBottomSheet : BottomSheetDialogFragment() {
    /**
     * The view is built in code rather than inflated, and its text is set once, when the view is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.sheet_message_padding)
            setPadding(padding, padding, padding, padding)
            // message() is called here, so a subclass's override runs during onCreateView.
            text = message()
        }

    /**
     * requireArguments throws if no bundle was set. A bundle without the key gives an empty
     * string.
     */
    protected open fun message(): String = requireArguments().getString(ARG_MESSAGE).orEmpty()

    companion object {
        const val ARG_MESSAGE = "message"
    }
}

/** The astrologer went offline. */
class TeldetraOfflineBottomSheet : SessionRefusalBottomSheet() {
    /**
     * Formats the string resource with the name kept under "teldetraName"; this sheet never reads
     * ARG_MESSAGE.
     */
    override fun message(): String = getString(R.string.teldetra_offline, requireArguments().getString("teldetraName"))

    companion object {
        fun newInstance(teldetraName: String, reason: Reason) = TeldetraOfflineBottomSheet().apply {
            // The "teldetraName" key must match the one message() reads. The reason is stored as
            // its enum name.
            arguments = bundleOf("teldetraName" to teldetraName, "reason" to reason.name)
        }
    }
}

/** The server refused the session, with its event tag and message. */
class CommunicationNotAllowedBottomSheetFragment : SessionRefusalBottomSheet() {
    companion object {
        fun newInstance(teldetraId: String, eventTag: String, message: String) = CommunicationNotAllowedBottomSheetFragment().apply {
            // Only the ARG_MESSAGE entry is shown, through the base message(). The id and event
            // tag are kept in the bundle alongside it.
            arguments = bundleOf(ARG_MESSAGE to message, "teldetraId" to teldetraId, "eventTag" to eventTag)
        }
    }
}
