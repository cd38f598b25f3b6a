/*
 * Builds the network-layer objects; NetworkGateway and ApiClient both wrap the same ApiGateway,
 * ApiDomains and SoaHeaders.
 */
package app.di3

import addons.AddonsApi
import addons.AddonsApiImpl
import addons.NetworkGateway
import addons.NetworkGatewayImpl
import apiclient.ApiClient
import apiclient.ApiClientImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import auth.session.ApiDomains
import gateway.ApiGateway
import javax.inject.Provider

class NetworkModule {

    fun provideNetworkConfig(): AddonsApi {
        return AddonsApiImpl()
    }

    fun provideNetworkGateway(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway
    ): NetworkGateway {
        // The lambda reads soaHeaders each time it is invoked rather than once here, so header
        // changes made after construction can reach later requests.
        return NetworkGatewayImpl(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    fun provideApiClient(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway
    ): ApiClient {
        return ApiClientImpl(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    companion object
}
