package com.zaltedor.session_history.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The session history's list and an astrologer's chat history. The first commit names them and
 * holds nothing of them (no layout, binding, adapter or source behind SessionHistoryRepository), so
 * they stay empty; the README names them.
 */
class SessionHistoryFragment : Fragment() {
    companion object {
        fun newInstance(arguments: Bundle) = SessionHistoryFragment().apply { this.arguments = arguments }
    }
}

class ChatHistoryFragment : Fragment() {
    companion object {
        fun newInstance(teldetraId: String) = ChatHistoryFragment().apply { arguments = bundleOf("teldetraId" to teldetraId) }
    }
}
