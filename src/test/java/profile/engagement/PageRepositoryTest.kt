/*
 * Exercises the page repository's paging bookkeeping for the accepted inbox listing. Each
 * setPagination call records one more loaded page against the server's count, and the next page's
 * key and number follow from that count. A second test checks that retry clears the stored
 * resource only when it is a failure.
 */
package profile.engagement

import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Pagination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import paging.PagingData
import result.ErrorResult
import result.LoadingResult

class PageRepositoryTest {

    private val inbox = ProfileTypeConstants.accepted_inbox

    @Test
    fun pagesLoadUntilTheServerTotalIsCovered() {
        val repo = PageRepository()
        // With 20 profiles per page and 45 in all, three pages cover the listing: 20 + 20 + 5.
        val pagination = Pagination(currentPage = "key1", requestedProfileCount = 20, count = 45)

        repo.setPagination(inbox, pagination)
        assertTrue(repo.isPageLoaded(inbox, 1))
        // Page 0 names the first page too, as the search's key is read from it.
        assertEquals(PagingData("key1", 1), repo.getPagingData(inbox, 0))
        assertEquals(PagingData("key1", 2), repo.getNextPagingData(inbox))
        // The second argument is a fallback that is returned only when no count is stored, as the
        // 7 after clearing shows.
        assertEquals(45, repo.getTotalCount(inbox, 0))

        repo.setPagination(inbox, pagination)
        repo.setPagination(inbox, pagination)
        // The two further calls bring the loaded pages to 3. Three pages hold 3 × 20 = 60, which
        // reaches past 45, so no next page is offered.
        assertEquals(3, repo.lastLoadedPage(inbox))
        assertFalse(repo.hasNextPage(inbox))
        assertNull(repo.getNextPagingData(inbox))

        repo.clearPagination(inbox)
        // Clearing drops both the loaded pages and the count for this listing only.
        assertFalse(repo.isPageLoaded(inbox, 1))
        assertEquals(7, repo.getTotalCount(inbox, 7))
    }

    @Test
    fun retryDropsOnlyAFailure() {
        val repo = PageRepository()
        repo.setResource(inbox, LoadingResult(Unit))
        repo.onRetry(inbox)
        // A resource that is still loading survives retry, so its state stays LOADING.
        assertEquals(State.LOADING, repo.getState(inbox))

        repo.setResource(inbox, ErrorResult(null, RuntimeException("offline")))
        repo.onRetry(inbox)
        // Retry drops a failure, which leaves the listing with no state at all.
        assertNull(repo.getState(inbox))
    }
}
