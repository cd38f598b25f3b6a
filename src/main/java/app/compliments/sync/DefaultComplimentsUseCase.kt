/*
 * Syncs compliments for the current member by reading the member id from the repository and
 * passing it to the API.
 */
package app.compliments.sync

import app.compliments.api.ComplimentsApi
import member.MemberRepository
import core.dispatchers.CoroutineDispatchers

class DefaultComplimentsUseCase(
    private val complimentsAPI: ComplimentsApi,
    private val memberRepository: MemberRepository,
    private val appCoroutineDispatchers: CoroutineDispatchers,
) : ComplimentsUseCase {

    /**
     * Runs in the caller's coroutine context, and exceptions from either call propagate uncaught.
     */
    override suspend fun execute() {
        val memberId = memberRepository.getMemberId()
        complimentsAPI.syncCompliments(memberId)
    }

}
