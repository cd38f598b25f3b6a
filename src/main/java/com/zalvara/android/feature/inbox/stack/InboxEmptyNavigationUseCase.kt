/*
 * Decides where to send the user when an inbox tab is empty, using only per-type profile totals
 * read from ProfileCounts. getNavigationStatus branches on the screen and then on the optional
 * received L2 tab. Each branch checks counts in a fixed priority order, and the first match wins.
 * A count the repo cannot supply is treated as zero. The filtered-out redirect on the default
 * received path can be switched off with allowNavigationToFilterOut, and that setting lasts until
 * it is changed again.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.Count
import count.ProfileCounts

class InboxEmptyNavigationUseCase(val profileCountRepo: ProfileCounts) {

    /**
     * Starts true, so the filtered-out redirect is allowed until it is turned off.
     */
    private var allowNaviationToFilterOut = true

    /**
     * Calling with no argument sets the flag back to true.
     */
    fun allowNavigationToFilterOut(allow : Boolean = true) {
        allowNaviationToFilterOut = allow
    }

    enum class Status {
        NAVIGATE_TO_ACCEPTED,
        NAVIGATE_TO_RECEIVED,
        NAVIGATE_TO_SENT,
        NAVIGATE_TO_REQUESTED,
        NAVIGATE_TO_MATCHES,
        NAVIGATE_TO_FILTERED_OUT,
        NAVIGATE_TO_GENERAL,
        NAVIGATE_TO_PRIMARY,
        NONE,
    }


    /**
     * This path ignores the filtered-out flag. For example, PRIMARY with 3 filtered-out profiles
     * gives NAVIGATE_TO_GENERAL. PRIMARY with 0 falls through to accepted, then requested, then
     * matches.
     */
    private fun handleEmptyCaseForReceivedL2(l2tab: InboxReceivedL2Tabs): Status {
        return when {
            l2tab == InboxReceivedL2Tabs.PRIMARY && getFilteredOutCount().getTotal() > 0 -> Status.NAVIGATE_TO_GENERAL
            l2tab == InboxReceivedL2Tabs.GENERAL && getReceivedCount().getTotal() > 0 -> Status.NAVIGATE_TO_PRIMARY
            hasAcceptedProfiles() -> Status.NAVIGATE_TO_ACCEPTED
            hasRequestedProfiles() -> Status.NAVIGATE_TO_REQUESTED
            else -> Status.NAVIGATE_TO_MATCHES
        }
    }

    /**
     * Checks accepted first, then filtered-out (only while allowed), then requested, and falls
     * back to matches.
     */
    private fun defaultCase(): Status {
        return when {
            hasAcceptedProfiles() -> Status.NAVIGATE_TO_ACCEPTED
            allowNaviationToFilterOut &&  hasFilteredOutProfiles() -> Status.NAVIGATE_TO_FILTERED_OUT
            hasRequestedProfiles() -> Status.NAVIGATE_TO_REQUESTED
            else -> Status.NAVIGATE_TO_MATCHES
        }
    }

    /**
     * Gives matches only when both received and filtered-out totals are zero; even one profile in
     * either gives NAVIGATE_TO_RECEIVED.
     */
    private fun getAcceptedCaseStatus(): Status {
        return when {
            !hasReceivedProfiles() && !hasFilteredOutProfiles() -> {
                Status.NAVIGATE_TO_MATCHES
            }
            else -> {
                Status.NAVIGATE_TO_RECEIVED
            }
        }
    }

    fun hasReceivedProfiles(): Boolean {
        return getReceivedCount().getTotal() > 0
    }

    fun hasFilteredOutProfiles(): Boolean {
        return getFilteredOutCount().getTotal() > 0
    }

    fun hasAcceptedProfiles(): Boolean {
        return getAcceptedCount().getTotal() > 0
    }

    fun hasRequestedProfiles(): Boolean {
        return getRequestedCount().getTotal() > 0
    }

    /**
     * A null from the repo becomes Count(0), so the has* checks return false instead of failing.
     */
    private fun getFilteredOutCount(): Count {
        return (profileCountRepo.getCount(ProfileTypeConstants.received_filtered_out) ?: Count(0))
    }

    private fun getAcceptedCount(): Count {
        return (profileCountRepo.getCount(ProfileTypeConstants.accepted_inbox) ?: Count(0))
    }

    private fun getRequestedCount(): Count {
        return (profileCountRepo.getCount(ProfileTypeConstants.request_inbox) ?: Count(0))
    }

    private fun getReceivedCount(): Count {
        return (profileCountRepo.getCount(ProfileTypeConstants.received_inbox) ?: Count(0))
    }

    /**
     * RECEIVED with a null tab uses defaultCase. SENT and DELETED always give matches, and any
     * other screen gives NONE.
     */
    fun getNavigationStatus(screen: INBOX_SCREEN = INBOX_SCREEN.RECEIVED, l2Tab : InboxReceivedL2Tabs? = null): Status {
        return when (screen) {
            INBOX_SCREEN.ACCEPTED -> getAcceptedCaseStatus()
            INBOX_SCREEN.RECEIVED -> {
                l2Tab?.let {
                    handleEmptyCaseForReceivedL2(it)
                }?: defaultCase()
            }
            INBOX_SCREEN.SENT, INBOX_SCREEN.DELETED -> Status.NAVIGATE_TO_MATCHES
            else -> Status.NONE
        }
    }

}

/**
 * A file-private accessor that the count checks above use to read total.
 */
private fun Count.getTotal(): Int = total
