package api

import model.MemberSummary
import result.ApiResult

/** The member list endpoint: the member's list, from its first page or from the given one. */
interface MemberApi {
    suspend fun fetchMembers(login: String, page: String? = null): ApiResult<MemberListResponse>
}

/** The list's answer: the total count of members, and the members of the page asked for. */
data class MemberListResponse(val data: Data) {
    data class Data(val totalMemberCount: Int, val setRelevants: Page)

    data class Page(val result: List<MemberSummary>)
}
