/*
 * Creates a NetworkClient from an ApiGateway, a headers provider and ApiDomains through
 * RepositoryModule.provideNetworkClient. get() resolves the gateway and the domains but forwards
 * headersProvider unresolved, so headers can be read later by the module or the client.
 */
package app.di4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import gateway.ApiGateway;
import auth.session.ApiDomains;
import client.NetworkClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<NetworkClient> {
  private final RepositoryModule component;

  /**
   * optionsProvider yields the ApiGateway. The static method names it interceptor and passes it
   * first.
   */
  private final Provider<ApiGateway> optionsProvider;

  private final Provider<SoaHeaders> headersProvider;

  /**
   * interceptorProvider yields the ApiDomains. The static method receives it as options and passes
   * it last.
   */
  private final Provider<ApiDomains> interceptorProvider;

  public NetworkClientFactory(RepositoryModule component, Provider<ApiGateway> optionsProvider,
      Provider<SoaHeaders> headersProvider, Provider<ApiDomains> interceptorProvider) {
    this.component = component;
    this.optionsProvider = optionsProvider;
    this.headersProvider = headersProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public NetworkClient get() {
    return provideNetworkClient(component, optionsProvider.get(), headersProvider, interceptorProvider.get());
  }

  public static NetworkClientFactory create(RepositoryModule component,
      Provider<ApiGateway> optionsProvider, Provider<SoaHeaders> headersProvider,
      Provider<ApiDomains> interceptorProvider) {
    return new NetworkClientFactory(component, optionsProvider, headersProvider, interceptorProvider);
  }

  public static NetworkClient provideNetworkClient(RepositoryModule component,
      ApiGateway interceptor, Provider<SoaHeaders> headers, ApiDomains options) {
    return Preconditions.checkNotNullFromProvides(component.provideNetworkClient(interceptor, headers, options));
  }
}
