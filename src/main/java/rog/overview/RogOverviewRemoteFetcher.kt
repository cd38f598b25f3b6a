/*
 * Implements RogOverviewFetcher by calling RogOverviewApi with the caller's headers and reading
 * the Ktor response body.
 */
package rog.overview

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.RogOverviewNetworkModel
import rogapi.RogOverviewApi
import io.ktor.client.call.body

class RogOverviewRemoteFetcher(
    private val api: RogOverviewApi
) : RogOverviewFetcher {

    /**
     * Ktor's body() takes its target type from the declared return type, so a response that cannot
     * be converted to RogOverviewNetworkModel makes this call throw.
     */
    override suspend operator fun invoke(defaultHeaders: Map<String, String>): RogOverviewNetworkModel =
        api.getRogOverview(defaultHeaders).body()

}
