/*
 * Declares access to paged session history keyed by a listing type. Callers start loads with
 * fetchSessionHistory, firstPage or updateInBackground and watch the results through
 * fetchHistoryFlow, next to per-conversation unread count updates, resets and an unread count
 * Flow.
 */
package conversation.history

import com.zaltedor.data.pagination.ListingTypeConstant
import chat.BatchApi
import resource.Resource as Resource2
import paging.PageResult
import kotlinx.coroutines.flow.Flow as Flow2

interface SessionHistoryRepository {

    /**
     * refresh defaults to false, so a caller must pass true to ask for a refresh.
     */
    fun fetchSessionHistory(listingType: ListingTypeConstant, refresh: Boolean = false)

    fun fetchHistoryFlow(listingType: ListingTypeConstant): Flow2<Resource2<PageResult<BatchApi>>>

    fun updateUnreadCount(conversationId: String, count: Int)

    fun unreadCount(): Flow2<Int>

    fun resetUnreadCount(conversationId: String)

    suspend fun updateInBackground()

    suspend fun firstPage(listingType: ListingTypeConstant)

    fun selectListingType(listingType: ListingTypeConstant)
}
