/*
 * Steps a pager load checker with a page size of 5 through successive resource updates. It checks
 * when the checker asks for the next page, when it holds back while a page is loading, and when it
 * asks to switch source.
 */
package pager

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PagerShouldLoadCheckerTest {

    /**
     * Builds a page of `loaded` placeholder items "p0", "p1", and so on, with `total` as the
     * server's count. For example, page(10, 12) holds ten of twelve items.
     */
    private fun page(loaded: Int, total: Int) = PaginatedList(List(loaded) { "p$it" }, total)

    @Test
    fun loadsNextPageNearTheEndAndSwitchesSourceWhenListingIsUsedUp() {
        val checker = PagerShouldLoadChecker().apply { pageSize = 5 }
        checker.update(Resource.success(page(10, 12)))
        assertEquals(10, checker.limit())
        assertEquals(12, checker.totalCount())
        assertFalse(checker.needsMoreData())
        checker.position = 5
        // Position 5 is exactly one page size (5) short of the 10 loaded items, which the checker
        // counts as near enough to the end to fetch more.
        assertTrue(checker.needsMoreData())
        assertFalse(checker.needsSourceSwitch())

        // No second request while a page is on its way.
        checker.update(Resource.loading(page(10, 12)))
        assertFalse(checker.shouldLoadMore())

        checker.update(Resource.success(page(12, 12)))
        // All 12 of the 12 items are loaded, so nothing more is fetched even though the update is
        // a success.
        assertFalse(checker.shouldLoadMore())
        checker.position = 12
        // At position 12 the listing is used up, so the checker asks for another source.
        assertTrue(checker.needsSourceSwitch())

        checker.reset()
        assertEquals(0, checker.totalCount())
        assertEquals(0, checker.position)
    }
}
