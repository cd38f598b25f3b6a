package app.di3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import gateway.ApiGateway;

import addons.NetworkGateway;

import auth.session.ApiDomains;

import javax.inject.Provider;

public final class SoaHeadersServiceFactory implements ol1.d_2<NetworkGateway> {
    /**
     * The SoaHeaders provider is passed on without calling get(), leaving it to the module to
     * decide when headers are resolved.
     */
    public static NetworkGateway create(NetworkModule networkModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, ApiGateway apiGateway) {
        return ol1.g_2.d(networkModule.provideNetworkGateway(provider, apiDomains, apiGateway));
    }
}
