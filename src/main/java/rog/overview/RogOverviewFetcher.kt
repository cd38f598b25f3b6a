/*
 * Declares a suspending, callable fetch of the Rog overview network model for given headers.
 */
package rog.overview

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.RogOverviewNetworkModel

interface RogOverviewFetcher {
    suspend operator fun invoke(defaultHeaders: Map<String, String>): RogOverviewNetworkModel
}
