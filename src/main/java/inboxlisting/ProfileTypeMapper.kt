/*
 * Maps each inbox screen to the single profile type its listing loads. The `when` lists every
 * `INBOX_SCREEN` with no else branch, so a new screen will not compile until it is given a type
 * here.
 */
package inboxlisting

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The profile type an inbox screen lists by default.
 */
object ProfileTypeMapper {
    /**
     * Received and filtered-out screens both get types whose names start with `received_`, which
     * `InboxFilter` reads to offer filters.
     */
    fun forScreen(screen: INBOX_SCREEN): ProfileTypeConstants = when (screen) {
        INBOX_SCREEN.RECEIVED -> ProfileTypeConstants.received_inbox
        INBOX_SCREEN.ACCEPTED -> ProfileTypeConstants.accepted_inbox
        INBOX_SCREEN.SENT -> ProfileTypeConstants.sent_inbox
        INBOX_SCREEN.DELETED -> ProfileTypeConstants.deleted_inbox
        INBOX_SCREEN.REQUESTS -> ProfileTypeConstants.request_inbox
        INBOX_SCREEN.ACCEPTED_REQUESTS -> ProfileTypeConstants.accepted_request
        INBOX_SCREEN.FILTERED_OUT -> ProfileTypeConstants.received_filtered_out
        INBOX_SCREEN.CONTACTS_VIEWED_YOU -> ProfileTypeConstants.contacts_viewed_you
    }
}
