package app.member.list

import api.MemberApi
import app.storage.KeyValueStore
import auth.session.MemberLoginSource
import mapper.MemberSummaryMapper
import model.MemberSummary
import result.ApiError
import result.ApiResult

/**
 * Implementation of [MemberPager] backed by [MemberApi].
 *
 * ## Auth
 * Resolves the active login identifier from [memberLoginProvider] on every call.
 * Returns an unauthenticated [ApiError] if no session exists.
 *
 * ## Pagination
 * Every [fetchMembers] call persists the total member count via
 * [localStorage] under [totalCountKey]. This count is then used by
 * [isPageAvailable] to determine if more pages exist without hitting the network.
 *
 * @param api API for the member list endpoint.
 * @param memberLoginProvider Source of the active user's login.
 * @param localStorage Persistent key-value storage used to cache the total member count.
 */
class MemberPagerRepository(
    private val api: MemberApi,
    private val memberLoginProvider: MemberLoginSource,
    val localStorage: KeyValueStore
) : MemberPager {

    /** Storage key for the total member count used to compute page availability. */
    private val totalCountKey = "total_count"

    override suspend fun fetchMembers(): ApiResult<List<MemberSummary>> {
        val login = memberLoginProvider.getMemberLogin() ?: return ApiError(
            statusCode = 401, errorMessage = "Member Not found"
        )

        return api.fetchMembers(login).map { resp ->
            localStorage.setInt(totalCountKey, resp.data.totalMemberCount)
            resp.data.setRelevants.result.map { MemberSummaryMapper(it) }

        }


    }

    override suspend fun fetchPage(page: String): ApiResult<List<MemberSummary>> {

        val login = memberLoginProvider.getMemberLogin() ?: return ApiError(
            statusCode = 401, errorMessage = "Member Not found"
        )


        return api.fetchMembers(login, page).map { resp ->

            resp.data.setRelevants.result.map { MemberSummaryMapper(it) }

        }
    }

    /**
     * Returns `true` if [pageNumber] contains at least one member.
     *
     * Uses the cached total count stored from the most recent [fetchMembers] call.
     * A page is available when the number of pages needed to cover the total is
     * greater than or equal to [pageNumber].
     *
     * @param pageNumber 1-based page number to check.
     */
    override suspend fun isPageAvailable(pageNumber: Int): Boolean {
        val totalCount = localStorage.getInt(totalCountKey) ?: 0

        val pageCount = (totalCount / 20) + (totalCount % 20).let {
            if (it == 0)
                0
            else
                1
        }

        return pageNumber <= pageCount

    }

}
