/*
 * Wires up the experiment stack. The gateway, API domains, access token source and a provider of
 * SOA headers become an ExperimentApi. That API, together with an ExperimentSave and coroutine
 * dispatchers, goes into AnalyticsHelperImpl, so the API must be built before the helper.
 */
package injection

import auth.session.AccessTokenSource
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import core.dispatchers.CoroutineDispatchers
import experiment.AnalyticsHelper
import experiment.AnalyticsHelperImpl
import experimentapi.ExperimentApi
import experimentapi.ExperimentApiImpl
import experimentstore.ExperimentSave
import gateway.ApiGateway
import javax.inject.Provider

class NetworkModule {

    /**
     * Takes a Provider instead of a SoaHeaders value and defers get() into the lambda, so no
     * headers are read when the API is created.
     */
    fun provideApiClient(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenSource,
        networkGateWay: ApiGateway
    ): ExperimentApi = ExperimentApiImpl(
        apiGateway = networkGateWay,
        soaHeaders = { soaHeaders.get() }, // Fetches the headers from the provider on every call
        apiDomains = apiDomains,
        accessIAccessTokenProvider = accessIAccessTokenProvider
    )

    fun provideExperimentRepository(
        experimentApi: ExperimentApi,
        appCoroutineDispatchers: CoroutineDispatchers,
        experimentSave: ExperimentSave
    ): AnalyticsHelper = AnalyticsHelperImpl(
        experimentApi = experimentApi,
        experimentSave = experimentSave,
        appCoroutineDispatchers = appCoroutineDispatchers
    )
}
