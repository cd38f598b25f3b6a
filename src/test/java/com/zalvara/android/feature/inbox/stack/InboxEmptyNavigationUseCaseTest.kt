/*
 * Each check writes a listing total into one shared ProfileCounts and then asks the use case where
 * to go, so every answer depends on all totals written so far in that test. The three tests cover
 * the default received screen, the received L2 tabs and the accepted screen, and show which
 * non-zero totals win over others.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase.Status
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import count.Count
import count.ProfileCounts
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where an empty inbox screen sends the member, from the cached listing counts. */
class InboxEmptyNavigationUseCaseTest {

    /**
     * The use case is built on this instance, and the tests rely on it reading totals written
     * later through setCount.
     */
    private val counts = ProfileCounts(ExperimentBucket.A)
    private val useCase = InboxEmptyNavigationUseCase(counts)

    private fun total(type: ProfileTypeConstants, n: Int) = counts.setCount(type, Count(n))

    @Test
    fun emptyReceivedGoesToAcceptedThenFilteredOutThenRequestsThenMatches() {
        // With no total set, the default screen falls back to matches.
        assertEquals(Status.NAVIGATE_TO_MATCHES, useCase.getNavigationStatus())
        total(ProfileTypeConstants.request_inbox, 2)
        assertEquals(Status.NAVIGATE_TO_REQUESTED, useCase.getNavigationStatus())
        total(ProfileTypeConstants.received_filtered_out, 1)
        // A filtered-out total of 1 outranks 2 requests.
        assertEquals(Status.NAVIGATE_TO_FILTERED_OUT, useCase.getNavigationStatus())
        useCase.allowNavigationToFilterOut(false)
        // Turning filtered-out navigation off brings back requests, even though the filtered-out
        // total is still 1.
        assertEquals(Status.NAVIGATE_TO_REQUESTED, useCase.getNavigationStatus())
        total(ProfileTypeConstants.accepted_inbox, 3)
        // Accepted (3) outranks both filtered-out and requests.
        assertEquals(Status.NAVIGATE_TO_ACCEPTED, useCase.getNavigationStatus())
        // The sent screen still gives matches with accepted, requests and filtered-out all
        // non-zero.
        assertEquals(Status.NAVIGATE_TO_MATCHES, useCase.getNavigationStatus(INBOX_SCREEN.SENT))
    }

    @Test
    fun receivedTabsPointAtEachOtherBeforeTheOtherListings() {
        total(ProfileTypeConstants.accepted_inbox, 3)
        assertEquals(Status.NAVIGATE_TO_ACCEPTED, useCase.getNavigationStatus(l2Tab = InboxReceivedL2Tabs.PRIMARY))
        total(ProfileTypeConstants.received_filtered_out, 1)
        // On PRIMARY, a filtered-out total of 1 leads to GENERAL ahead of accepted.
        assertEquals(Status.NAVIGATE_TO_GENERAL, useCase.getNavigationStatus(l2Tab = InboxReceivedL2Tabs.PRIMARY))
        assertEquals(Status.NAVIGATE_TO_ACCEPTED, useCase.getNavigationStatus(l2Tab = InboxReceivedL2Tabs.GENERAL))
        total(ProfileTypeConstants.received_inbox, 4)
        // Once received holds 4, GENERAL leads to PRIMARY instead of accepted.
        assertEquals(Status.NAVIGATE_TO_PRIMARY, useCase.getNavigationStatus(l2Tab = InboxReceivedL2Tabs.GENERAL))
    }

    @Test
    fun emptyAcceptedGoesToReceivedOnlyWhenRequestsWait() {
        assertEquals(Status.NAVIGATE_TO_MATCHES, useCase.getNavigationStatus(INBOX_SCREEN.ACCEPTED))
        total(ProfileTypeConstants.received_filtered_out, 1)
        // A filtered-out total of 1 turns the accepted screen's answer from matches into received.
        assertEquals(Status.NAVIGATE_TO_RECEIVED, useCase.getNavigationStatus(INBOX_SCREEN.ACCEPTED))
    }
}
