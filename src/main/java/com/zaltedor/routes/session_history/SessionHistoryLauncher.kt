package com.zaltedor.routes.session_history

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the member's past sessions with the astrologers. */
interface SessionHistoryLauncher {
    fun launch(context: Context, params: Params)

    /** [teldetraId]: the astrologer whose chat opens at once when [openChatHistory] is set; [userId]: the member. */
    @Parcelize
    data class Params(
        val teldetraId: String = "",
        val campaignId: String = "",
        val openChatHistory: Boolean = false,
        val userId: String = "",
    ) : Parcelable
}
