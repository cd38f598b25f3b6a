/*
 * Suspending contract for loading members, loading a page by name, and checking page availability.
 */
package app.member.list

import model.MemberSummary
import result.ApiResult

interface MemberPager {
    suspend fun fetchMembers(): ApiResult<List<MemberSummary>>

    suspend fun fetchPage(page: String): ApiResult<List<MemberSummary>>

    suspend fun isPageAvailable(pageNumber: Int): Boolean
}
